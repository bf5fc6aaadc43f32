/*
 * Binds one URL to the favorite toggle, so calling it with a flag calls onFavoriteToggle with that
 * URL and the flag.
 */
package com.apps.wallpapers2024.ui.favorites

internal class FavoriteToggleAction internal constructor(
    private val onFavoriteToggle: (String, Boolean) -> Unit,
    private val url: String
) : Function1<Boolean, Unit> {
    override fun invoke(favorite: Boolean) {
        onFavoriteToggle(url, favorite)
    }
}
