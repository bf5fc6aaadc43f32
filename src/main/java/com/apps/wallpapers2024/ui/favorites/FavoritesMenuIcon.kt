/*
 * Draws the menu icon with the content description "Abrir menú" through composeWith. When changed
 * masked with 0xB equals 2 and the composer is skipping, it jumps to the group end instead.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.apps.wallpapers2024.ui.composeWith

internal object FavoritesMenuIcon : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            composeWith(composer, changed) { Icon(Icons.Default.Menu, "Abrir men\u00fa") }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
