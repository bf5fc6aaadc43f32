/*
 * Wraps a nullable list of image strings, which defaults to null.
 */
package com.apps.wallpapers2024.model

data class ImageResponse(
    val images: List<String>? = null
)
