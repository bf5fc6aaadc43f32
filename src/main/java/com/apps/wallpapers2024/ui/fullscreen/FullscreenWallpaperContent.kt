/*
 * Shows a wallpaper full screen with an animated scale and an overlay panel of actions. The image
 * comes from preprocessedBitmap when it holds a bitmap, and otherwise Coil loads imageUrl. The
 * panel can set the wallpaper, download it, or toggle it as a favorite. All mutable state arrives
 * as MutableState owned by the caller, so writes made here or by SetWallpaperAction show up in
 * both places. Setting the wallpaper must raise isProcessingWallpaper before the coroutine starts,
 * because that flag is what drops repeated taps.
 */
package com.apps.wallpapers2024.ui.fullscreen

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.apps.wallpapers2024.model.FavoritesManager
import com.apps.wallpapers2024.ui.viewmodel.WallpaperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only references to caller-owned state and callbacks, and each invoke reads their current
 * values. Because of this, a new instance built over the same states shows the same screen.
 */
internal class FullscreenWallpaperContent(
    private val animatedScale: State<Float>,
    private val animatedAlpha: State<Float>,
    private val imageUrl: String,
    private val preprocessedBitmap: MutableState<Bitmap?>,
    private val imageAlpha: MutableState<Float>,
    private val isUserImage: Boolean,
    private val coroutineScope: CoroutineScope,
    private val isProcessingWallpaper: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: WallpaperViewModel,
    private val onWallpaperSet: () -> Unit,
    private val scale: MutableState<Float>,
    private val favoritesManager: FavoritesManager,
    private val onFavoriteToggle: (Boolean) -> Unit,
    private val isFav: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Scale is read inside the graphicsLayer lambda rather than during composition, so
            // animation frames update the layer without recomposing. With the default centre
            // origin, for example, 1.2 enlarges the image by 20% around its middle.
            val imageModifier = Modifier.fillMaxSize().graphicsLayer {
                scaleX = animatedScale.value
                scaleY = animatedScale.value
                // Copies the animated alpha into the alpha state, not into the layer
                imageAlpha.value = animatedAlpha.value
            }
            // Reading the state here makes the screen recompose when the bitmap is set or cleared.
            // Both branches share imageModifier and Crop, so the framing stays the same when it
            // switches between them.
            val bitmap = preprocessedBitmap.value
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "Wallpaper",
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
            } else {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Wallpaper",
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
            }
            // The panel sits at the vertical centre of the left edge. Only its right corners are
            // rounded, so it appears to hang off the screen edge over a half-transparent black
            // backdrop.
            Box(
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 0.dp)
                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
            ) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    IconButton(onClick = {
                        // Ignore taps while a wallpaper is still being applied
                        if (!isProcessingWallpaper.value) {
                            // The flag is set synchronously, before the launch, so a second tap in
                            // the same frame already sees true. Nothing in this class clears it,
                            // so taps stay ignored until some holder of the same state resets it.
                            isProcessingWallpaper.value = true
                            coroutineScope.launch(
                                block = SetWallpaperAction(
                                    context,
                                    viewModel,
                                    onWallpaperSet,
                                    scale,
                                    imageAlpha,
                                    preprocessedBitmap,
                                    isProcessingWallpaper
                                )
                            )
                        }
                    }) {
                        ComposableSingletonsFullscreenWallpaperScreenKt.lambda_3()
                    }
                    val isDownloadVisible = remember { mutableStateOf(false) }
                    if (isDownloadVisible.value) {
                        // Downloads from the URL, even when a preprocessed bitmap is the one on
                        // screen.
                        IconButton(onClick = { downloadImage(context, imageUrl) }) {
                            ComposableSingletonsFullscreenWallpaperScreenKt.lambda_4()
                        }
                    }
                    // Images flagged as user images get no favorite button, so the favorites store
                    // is only touched for URL-based wallpapers.
                    if (!isUserImage) {
                        IconButton(onClick = {
                            if (isFav.value) {
                                favoritesManager.removeFavorite(imageUrl)
                                Toast.makeText(context, "Removed from favorites.", Toast.LENGTH_SHORT).show()
                            } else {
                                favoritesManager.addFavorite(imageUrl)
                                Toast.makeText(context, "Added to favorites.", Toast.LENGTH_SHORT).show()
                            }
                            isFav.value = !isFav.value
                            onFavoriteToggle(isFav.value)
                        }) {
                            // Built from the same isFav state the click handler flips, then
                            // invoked straight away inside the button.
                            FullscreenFavoriteIcon(isFav)()
                        }
                    }
                }
            }
        }
    }
}
