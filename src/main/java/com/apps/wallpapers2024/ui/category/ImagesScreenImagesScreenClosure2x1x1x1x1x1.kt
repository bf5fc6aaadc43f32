package com.apps.wallpapers2024.ui.category

internal class ImagesScreenImagesScreenClosure2x1x1x1x1x1(
  private val onImageClick: (String) -> Unit,
  private val url: String
) : Function0<Unit> {

  override fun invoke() { onImageClick(url) }

}
