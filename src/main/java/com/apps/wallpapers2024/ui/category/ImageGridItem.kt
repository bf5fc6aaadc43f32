/*
 * Renders one lazy-grid cell: it takes the URL at the given index, checks whether that URL is in
 * favorites, and passes it to ImageItem with two callbacks. Each callback is built from its
 * handler and the URL. It is stored in the composer's remembered slots and rebuilt only when the
 * handler or URL changes, so unchanged cells get the same callback objects. The start and end
 * group calls must stay paired and in this order.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Grid cell content for one image, with its click handlers remembered per image URL.
class ImageGridItem(
    internal val items: List<String>,
    internal val favorites: List<String>,
    internal val onImageClick: (String) -> Unit,
    internal val onFavoriteToggle: (String, Boolean) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // The composer is asked whether scope or index changed only when the caller's bits give no
        // answer, and each result sets a different flag in dirty.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The previous output is reused when the flags mark scope and index as unchanged and the
        // composer allows skipping.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                699646206,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
            )
        }
        val imageUrl = items[index]
        composer.startReplaceGroup(428883785)
        val isFavorite: Boolean = favorites.contains(imageUrl)
        composer.startReplaceGroup(1399312729)
        // The non-short-circuit or makes both changed calls run every time, because each one takes
        // its own slot and skipping one would shift the later slots.
        val imageClickChanged = composer.changed(onImageClick) or composer.changed(imageUrl)
        var imageClickAction: Any? = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on a cell's first composition.
        if (imageClickChanged || imageClickAction === Composer.Empty) {
            val value =
                ImageClickAction(onImageClick, imageUrl)
            composer.updateRememberedValue(value)
            imageClickAction = value
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1399314863)
        val favoriteToggleChanged = composer.changed(onFavoriteToggle) or composer.changed(imageUrl)
        var favoriteClickAction: Any? = composer.rememberedValue()
        if (favoriteToggleChanged || favoriteClickAction === Composer.Empty) {
            val value =
                ImageFavoriteToggleAction(onFavoriteToggle, imageUrl)
            composer.updateRememberedValue(value)
            favoriteClickAction = value
        }
        composer.endReplaceGroup()
        ImageItem(
            imageUrl,
            isFavorite,
            imageClickAction as () -> Unit,
            favoriteClickAction as (Boolean) -> Unit,
            composer,
            0
        )
        // Closes the group opened before the favorite lookup, since each start needs exactly one
        // matching end.
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
