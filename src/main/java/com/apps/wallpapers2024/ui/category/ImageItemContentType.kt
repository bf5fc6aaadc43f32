package com.apps.wallpapers2024.ui.category

// Maps a grid index to the content type of the item at that index.
class ImageItemContentType(
  private val contentType: (String) -> Any?,
  private val items: List<String>
) : Function1<Int, Any?> {

  /**
   * Index must lie in 0 until items.size, or the list lookup throws.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])

}
