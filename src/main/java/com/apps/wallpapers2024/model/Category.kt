package com.apps.wallpapers2024.model

/**
 * Every field defaults to null, so callers must handle missing values.
 */
data class Category(
    val id: String? = null,  // Unique identifier for the category
    val name: String? = null,
    val image: String? = null,
    val images: List<String>? = null
)
