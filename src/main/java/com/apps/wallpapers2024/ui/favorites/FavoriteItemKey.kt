/*
 * Maps a grid index to its key by passing items[index] to the key function.
 */
package com.apps.wallpapers2024.ui.favorites

class FavoriteItemKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
