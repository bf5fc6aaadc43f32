/*
 * Renders a top-bar back button whose click calls the supplied callback directly, using an
 * auto-mirrored arrow that flips direction in right-to-left layouts.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ImagesScreenBackButton(private val onBack: () -> Unit) {

  @Composable
  operator fun invoke() {
    IconButton(
      onClick = onBack
    ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
  }

}
