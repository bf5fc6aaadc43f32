/*
 * Binds a URL to a click callback, passing it on invoke.
 */
package com.apps.wallpapers2024.ui.category

internal class ImageClickAction(
  private val onImageClick: (String) -> Unit,
  private val url: String
) : Function0<Unit> {

  override fun invoke() { onImageClick(url) }

}
