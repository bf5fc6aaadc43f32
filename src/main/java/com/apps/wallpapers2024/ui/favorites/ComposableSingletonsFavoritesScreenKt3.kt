package com.apps.wallpapers2024.ui.favorites

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.runtime.Composer

internal object ComposableSingletonsFavoritesScreenKt3 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            Icon_ww6aTOc(Icons.Default.Menu, "Abrir men\u00fa", null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
