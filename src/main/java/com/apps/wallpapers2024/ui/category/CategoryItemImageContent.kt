/*
 * Draws the body of a Coil subcompose async image for a category tile, choosing what to show from
 * the painter's current state. While loading it shows a placeholder image icon. On error it shows
 * a darkened overlay with a warning icon, and tapping it shows a short toast. In any other state
 * it renders the image itself. The context passed in is used only for that toast.
 */
package com.apps.wallpapers2024.ui.category

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Image content for CategoryItem.
 * Handles loading, error, and success states for the category image.
 */
internal class CategoryItemImageContent(
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
        val state = scope.painter.state
        val isLoading = state is AsyncImagePainter.State.Loading
        val isError = state is AsyncImagePainter.State.Error
        // Empty and Success are neither Loading nor Error, so both skip this block and reach the
        // else branch.
        if (isLoading || isError) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (isLoading) {
                    // Loading icon
                    Image(
                        painter = rememberVectorPainter(Icons.Default.Image),
                        contentDescription = null
                    )
                } else if (isError) {
                    // Error overlay with a tappable warning icon
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.6f))
                            .clickable {
                                // The clickable sits on the full-size overlay box, so a tap
                                // anywhere on the tile triggers the toast, not only a tap on the
                                // icon.
                                Toast.makeText(context, "Error loading this Category. Try another one.", Toast.LENGTH_SHORT).show()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = rememberVectorPainter(Icons.Default.Warning),
                            contentDescription = null
                        )
                    }
                }
            }
        } else {
            // Hands drawing over to Coil's default content, which renders the scope's painter.
            scope.SubcomposeAsyncImageContent()
        }
    }
}
