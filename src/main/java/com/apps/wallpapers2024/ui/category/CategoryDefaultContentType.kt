package com.apps.wallpapers2024.ui.category

/**
 * Default content type for category list items.
 * Returns null for every item.
 */
object CategoryDefaultContentType : Function1<Any?, Nothing?> {
    /**
     * A null type for every item lets the list reuse any category row's composition for any other.
     */
    override fun invoke(item: Any?): Nothing? = null
}
