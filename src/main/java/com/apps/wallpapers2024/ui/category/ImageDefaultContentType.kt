package com.apps.wallpapers2024.ui.category

// Default content type: every item has none.
object ImageDefaultContentType : Function1<Any?, Nothing?> {

  /**
   * Null for every image means all grid cells share one reusable type.
   */
  override fun invoke(item: Any?): Nothing? = null

}
