package com.apps.wallpapers2024.ui.category

internal class ImagesScreenImagesScreenClosure2x1x1x1x2x1(
  private val onFavoriteToggle: (String, Boolean) -> Unit,
  private val url: String
) : Function1<Boolean, Unit> {

  override fun invoke(favorite: Boolean) {
    onFavoriteToggle(url, favorite)
  }

}
