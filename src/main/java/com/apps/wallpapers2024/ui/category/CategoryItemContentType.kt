/*
 * Adapts a per-category content type function to the index-based form that lazy list items take,
 * looking each index up in the given list.
 */
package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category

class CategoryItemContentType(contentType: Function1<Category, Any?>, items: List<Category>) : Function1<Int, Any?> {
	private val contentType = contentType

	private val items = items

	override fun invoke(index: Int): Any? {
		return contentType.invoke(items.get(index))
	}
}
