/*
 * Wraps a nullable list of categories, which defaults to null.
 */
package com.apps.wallpapers2024.model

data class CategoryResponse(
    val categories: List<Category>? = null
)
