package com.apps.wallpapers2024.ui.favorites

import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer

internal object ComposableSingletonsFavoritesScreenKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            Text__4IGK_g("Favorites", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
