/*
 * Draws the text Favorites through composeWith. When changed masked with 0xB equals 2 and the
 * composer is skipping, it jumps to the group end instead.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.apps.wallpapers2024.ui.composeWith

internal object FavoritesTitle : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            composeWith(composer, changed) { Text("Favorites") }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
