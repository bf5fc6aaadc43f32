/*
 * Renders one lazy-list row by looking up the category at the given index, which must be within
 * the list's bounds, and binding a click action to it.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.apps.wallpapers2024.model.Category

class CategoryListItem(
    private val items: List<Category>,
    private val isDark: Boolean,
    private val onCategoryClick: (Category) -> Unit
) {
	@Composable
	operator fun invoke(item: LazyItemScope, index: Int) {
		val category = items[index]
		CategoryItem(
			category,
			CategoryClickAction(onCategoryClick, category),
			isDark
		)
	}
}
