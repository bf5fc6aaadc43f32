/*
 * Draws the back button of the favorites top bar. A remembered handler that calls onBack with
 * favoritesOrigin is passed to IconButton, whose content is the shared back-arrow lambda_2. The
 * body is skipped only when changed masked with 0xB equals 2 and the composer is skipping.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.apps.wallpapers2024.ui.composeWith

internal class FavoritesScreenBackButton internal constructor(
    private val onBack: (String) -> Unit,
    private val favoritesOrigin: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            composer.startReplaceGroup(-981464327)
            val onBackChanged = composer.changed(onBack)
            val originChanged = composer.changed(favoritesOrigin)
            val rememberedValue = composer.rememberedValue()
            // Recreate the click handler only when the callback or the origin changed
            val onClickValue = if (onBackChanged or originChanged || rememberedValue == Composer.Empty) {
                    // The lambda captures both values, so a click sends the origin that was
                    // current when the handler was remembered.
                    val value = { onBack(favoritesOrigin) }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                }
            val onClick = onClickValue as Function0<Unit>
            composer.endReplaceGroup()
            composeWith(composer, changed) { IconButton(onClick) { ComposableSingletonsFavoritesScreenKt.lambda_2(currentComposer, 0) } }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
