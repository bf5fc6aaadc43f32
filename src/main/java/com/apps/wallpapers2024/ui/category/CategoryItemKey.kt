package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category

class CategoryItemKey(private val key: Function1<Category, Any?>, private val items: List<Category>) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return key.invoke(items.get(index))
	}
}
