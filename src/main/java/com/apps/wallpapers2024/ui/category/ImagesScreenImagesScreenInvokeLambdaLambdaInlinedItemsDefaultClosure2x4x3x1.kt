package com.apps.wallpapers2024.ui.category

import kotlin.jvm.internal.Lambda

// Default content type: every item has none.
object ImagesScreenImagesScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x4x3x1 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {

  override fun invoke(item: Any?): Nothing? = null

}
