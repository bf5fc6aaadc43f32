/*
 * A content-type function that returns null for every item, whatever is passed in.
 */
package com.apps.wallpapers2024.ui.favorites

object FavoriteDefaultContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
