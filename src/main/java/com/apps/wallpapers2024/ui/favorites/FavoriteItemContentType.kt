/*
 * Maps a grid index to its content type by passing items[index] to contentType.
 */
package com.apps.wallpapers2024.ui.favorites

class FavoriteItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
