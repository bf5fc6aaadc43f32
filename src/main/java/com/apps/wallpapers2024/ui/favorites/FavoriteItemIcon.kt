/*
 * Draws a favorite item's heart icon, 32 dp and tinted red, with the content description
 * "Favorito". The heart is filled when isFavorite is true and outlined otherwise.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.apps.wallpapers2024.ui.composeWith

internal class FavoriteItemIcon internal constructor(
    private val isFavorite: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 2 while the composer is skipping jumps to the group end; changed 0
        // redraws, since 0 masked with 0xB is 0, not 2.
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            val vector: ImageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
            composeWith(composer, changed) { Icon(vector, "Favorito", Modifier.size(32.dp), Color.Red) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
