/*
 * Chooses what a Coil subcompose image slot shows, based on its painter state. While loading it
 * shows a placeholder icon. On failure it shows a dimmed warning overlay that raises a short toast
 * when tapped. Otherwise it shows the loaded image. The Context passed at construction is used
 * only for that toast.
 */
package com.apps.wallpapers2024.ui.category

import android.content.Context
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal class ImageItemImageContent(
  private val context: Context
) {

  @Composable
  operator fun invoke(
    subcomposition: SubcomposeAsyncImageScope
  ) {
    // Reading the painter state during composition lets this slot recompose as the load moves from
    // Loading to Error or Success.
    val state = subcomposition.painter.state
    val isLoading = state is AsyncImagePainter.State.Loading
    val isError = state is AsyncImagePainter.State.Error

    when {
      // Placeholder while loading, tappable warning overlay on failure
      isLoading || isError -> {
        // Both non-success cases share one centered, full-size box, so the placeholder and the
        // warning fill the same frame the image would.
        Box(
          modifier =
            Modifier
              .fillMaxSize(),
          contentAlignment = Center
        ) {
          if (isLoading) {
            Image(
              painter = rememberVectorPainter(Icons.Default.Image),
              contentDescription = null
            )
          } else if (isError) {
            // This translucent black layer covers the whole cell, so the entire area, not just the
            // warning icon, is the tap target for the toast.
            Box(
              modifier =
                Modifier
                  .fillMaxSize()
                  .background(
                    Color.Black.copy(0.6f)
                  )
                  .clickable {
                    Toast
                      .makeText(
                        context,
                        "Error loading this Wallpaper. Try another one.",
                        LENGTH_SHORT
                      )
                      .show()
                  },
              contentAlignment = Center
            ) {
              Image(
                painter = rememberVectorPainter(Icons.Default.Warning),
                contentDescription = null
              )
            }
          }
        }
      }

      else -> subcomposition.SubcomposeAsyncImageContent()
    }
  }

}
