/*
 * Binds one category to a click callback as a no-argument function that passes that category.
 */
package com.apps.wallpapers2024.ui.category

import com.apps.wallpapers2024.model.Category

internal class CategoryClickAction(
    private val onCategoryClick: (Category) -> Unit,
    private val category: Category
) : Function0<Unit> {
    override fun invoke() {
        onCategoryClick(category)
    }
}
