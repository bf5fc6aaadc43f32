/*
 * Turns a per-category key function into an index-based one for lazy list items; keys must differ
 * between categories in the list.
 */
package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category

class CategoryItemKey(key: Function1<Category, Any?>, items: List<Category>) : Function1<Int, Any?> {
	private val key = key

	private val items = items

	override fun invoke(index: Int): Any? {
		return key.invoke(items.get(index))
	}
}
