package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the item at that index.
class ImageItemSpan(
  private val span: LazyGridItemSpanScope.(String) -> GridItemSpan,
  private val items: List<String>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

  /**
   * Index must lie in 0 until items.size. The span lambda runs with the grid's span scope as
   * receiver.
   */
  override fun invoke(
    scope: LazyGridItemSpanScope,
    index: Int
  ): GridItemSpan = span(scope, items[index])
}
