package com.apps.wallpapers2024.model

/**
 * Only isFavorite can change after construction, and tags default to empty.
 */
data class Item(
    val id: String,  // Unique identifier for the item
    val name: String,
    val imageUrl: String,
    val tags: List<String> = emptyList(),
    val isCategory: Boolean,
    var isFavorite: Boolean = false
)
