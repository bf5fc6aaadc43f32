/*
 * Binds one image URL to a click callback, so calling it with no arguments calls onImageClick with
 * that URL.
 */
package com.apps.wallpapers2024.ui.favorites

internal class FavoriteClickAction internal constructor(
    private val onImageClick: (String) -> Unit,
    private val url: String
) : Function0<Unit> {
    override fun invoke() {
        onImageClick(url)
    }
}
