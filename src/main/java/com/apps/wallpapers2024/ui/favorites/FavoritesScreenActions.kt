/*
 * Fills the favorites top bar's actions row with a menu button. Its remembered click handler calls
 * setShowMenu with the caller-owned showMenu state and true, and the button's content is the
 * shared menu-icon lambda_3. The rowScope argument is not used.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.apps.wallpapers2024.ui.composeWith

internal class FavoritesScreenActions internal constructor(
    private val showMenu: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 16 while the composer is skipping keeps the last output; any other
        // masked value, such as 0, rebuilds the button.
        if (changed and 0x00000051 != 16 || !composer.skipping) {
            composer.startReplaceGroup(-981453942)
            val rememberedValue = composer.rememberedValue()
            // The handler is created once and kept for later compositions
            val onClickValue = if (rememberedValue == Composer.Empty) {
                    val value = { setShowMenu(showMenu, true) }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                }
            val onClick = onClickValue as Function0<Unit>
            composer.endReplaceGroup()
            composeWith(composer, changed) { IconButton(onClick) { ComposableSingletonsFavoritesScreenKt.lambda_3(currentComposer, 0) } }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
