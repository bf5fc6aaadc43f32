package com.apps.wallpapers2024.ui.category

// Maps a grid index to the key of the item at that index.
class ImageItemKey(
  private val key: (String) -> Any,
  private val items: List<String>
) : Function1<Int, Any?> {

  /**
   * The URL itself is the key, so a category listing the same URL twice is rejected by the grid.
   */
  override fun invoke(index: Int): Any = key(items[index])

}
