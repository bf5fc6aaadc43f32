/*
 * Renders one cell of the favorites lazy grid. It reads the URL at the given index, then builds or
 * reuses a toggle action and a click action bound to that URL. It passes both to FavoriteItem with
 * the favorite flag always true. Each action is remembered in its own replace group and is rebuilt
 * only when its callback or the URL changes. When the dirty bits show no change and the composer
 * is skipping, the whole cell is skipped.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class FavoriteGridItem(
    private val items: List<Any?>,
    private val onFavoriteToggle: (String, Boolean) -> Unit,
    private val onImageClick: (String) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // When the caller passed no bits for scope, the composer is asked instead: 4 marks scope
        // as changed and 2 as unchanged.
        if (changed and 0x00000006 == 0) {
            dirty = dirty or if (composer.changed(scope)) {
                    4
                } else {
                    2
                }
        }
        // Index is handled the same way: 32 marks it as changed and 16 as unchanged.
        if (changed and 0x00000030 == 0) {
            dirty = dirty or if (composer.changed(index)) {
                    32
                } else {
                    16
                }
        }
        // Skip when neither the scope nor the index changed
        if (dirty and 0x00000093 != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
            }
            // Every item is cast to String, so a non-String entry throws ClassCastException and an
            // index outside items throws from List.get.
            val url = items.get(index) as String
            composer.startReplaceGroup(-218170963)
            composer.startReplaceGroup(-976864473)
            val toggleChanged = composer.changed(onFavoriteToggle)
            val urlChanged = composer.changed(url)
            val rememberedToggle = composer.rememberedValue()
            // Example: the first composition finds Composer.Empty and stores a new
            // FavoriteToggleAction; a later pass with the same callback and URL gets that stored
            // instance back.
            val toggleValue = if (toggleChanged or urlChanged || rememberedToggle == Composer.Empty) {
                    val value = FavoriteToggleAction(onFavoriteToggle, url)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedToggle
                }
            val onToggle = toggleValue as Function1<Boolean, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-976861839)
            val clickChanged = composer.changed(onImageClick)
            val clickUrlChanged = composer.changed(url)
            val rememberedClick = composer.rememberedValue()
            val clickValue = if (clickChanged or clickUrlChanged || rememberedClick == Composer.Empty) {
                    val value = FavoriteClickAction(onImageClick, url)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedClick
                }
            val onClick = clickValue as Function0<Unit>
            composer.endReplaceGroup()
            FavoriteItem(url, true, onToggle, onClick, composer, 48)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
