package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category
import kotlin.jvm.internal.Lambda

class CategoryScreenCategoryScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure2x3x2x1x3(contentType: Function1<Category, Any?>, items: List<Category>) : Lambda<Any?>(1), Function1<Int, Any?> {
	private val contentType = contentType

	private val items = items

	override fun invoke(index: Int): Any? {
		return contentType.invoke(items.get(index))
	}
}
