/*
 * Draws a 32dp red heart icon that reflects the favorite flag given at construction; it handles no
 * clicks itself.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ImageItemFavoriteIcon(val isFavorite: Boolean) {
  @Composable
  operator fun invoke() {
    Icon(
      imageVector = if (isFavorite)
        Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
      contentDescription = "Favorite",
      modifier = Modifier.size(32.dp),
      tint = Color.Red
    )
  }
}
