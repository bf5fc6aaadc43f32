/*
 * Maps a grid index to its span by passing the scope and items[index] to span. An index outside
 * items makes List.get throw IndexOutOfBoundsException.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FavoriteItemSpan(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return span(scope, items.get(index))
    }
}
