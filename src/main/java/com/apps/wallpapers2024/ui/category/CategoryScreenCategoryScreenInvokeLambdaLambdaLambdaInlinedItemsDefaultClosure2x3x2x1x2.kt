package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category
import kotlin.jvm.internal.Lambda

class CategoryScreenCategoryScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure2x3x2x1x2(key: Function1<Category, Any?>, items: List<Category>) : Lambda<Any?>(1), Function1<Int, Any?> {
	private val key = key

	private val items = items

	override fun invoke(index: Int): Any? {
		return key.invoke(items.get(index))
	}
}
