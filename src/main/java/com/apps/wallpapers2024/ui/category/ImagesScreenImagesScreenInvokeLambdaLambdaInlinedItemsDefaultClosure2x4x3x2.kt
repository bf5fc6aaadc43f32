package com.apps.wallpapers2024.ui.category

import kotlin.jvm.internal.Lambda

// Maps a grid index to the key of the item at that index.
class ImagesScreenImagesScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x4x3x2(
  private val key: (String) -> Any,
  private val items: List<String>
) : Lambda<Any?>(1), Function1<Int, Any?> {

  override fun invoke(index: Int): Any = key(items[index])

}
