/*
 * Shows one picture full screen with a back button and hands all of its state to
 * FullscreenWallpaperContent, which draws the body. Alongside, it decodes the picture once per URL
 * into a software bitmap kept in preprocessedBitmap. It also holds the animation targets, a
 * processing flag, the activity's wallpaper view model, a favorites store and the picture's
 * favorite flag. downloadImage saves a picture through the system download service.
 */
package com.apps.wallpapers2024.ui.fullscreen

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.imageLoader
import coil.request.ImageRequest
import com.apps.wallpapers2024.model.FavoritesManager
import com.apps.wallpapers2024.ui.viewmodel.WallpaperViewModel

@Composable
fun FullscreenWallpaperScreen(
    imageUrl: String,
    isUserImage: Boolean,
    onBack: () -> Unit,
    onWallpaperSet: () -> Unit,
    onFavoriteToggle: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val scale = remember { mutableStateOf(1f) }
    val imageAlpha = remember { mutableStateOf(1f) }
    // Changing scale or imageAlpha animates towards the new value instead of jumping.
    val animatedScale = animateFloatAsState(scale.value, label = "scale")
    val animatedAlpha = animateFloatAsState(imageAlpha.value, label = "alpha")
    val preprocessedBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val isProcessingWallpaper = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val viewModel: WallpaperViewModel = viewModel()
    val favoritesManager = remember { FavoritesManager(context) }
    // Read once per URL from the store; a new imageUrl reads it again, and changes made elsewhere
    // are not seen before that.
    val isFav = remember(imageUrl) { mutableStateOf(favoritesManager.isFavorite(imageUrl)) }

    // Decode the picture into a software bitmap that WallpaperManager can take
    LaunchedEffect(imageUrl) {
        // Hardware bitmaps keep their pixels on the GPU, so allowHardware(false) asks for a bitmap
        // whose pixels can be handed on.
        val request = ImageRequest.Builder(context).data(imageUrl).allowHardware(false).build()
        // If loading fails or yields another drawable type the bitmap becomes null; the
        // missing-file test then expects an error toast when setting the wallpaper.
        preprocessedBitmap.value = (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }

    Scaffold(topBar = {
        TopAppBar(
            title = ComposableSingletonsFullscreenWallpaperScreenKt.lambda_1,
            navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsFullscreenWallpaperScreenKt.lambda_2) }
        )
    }) { innerPadding ->
        FullscreenWallpaperContent(
            animatedScale, animatedAlpha, imageUrl, preprocessedBitmap, imageAlpha, isUserImage, coroutineScope,
            isProcessingWallpaper, context, viewModel, onWallpaperSet, scale, favoritesManager, onFavoriteToggle, isFav
        )(innerPadding)
    }
}

// Saves the picture to the device's pictures
fun downloadImage(context: Context, imageUrl: String) {
    // DownloadManager.Request accepts only http and https URIs and throws for other schemes.
    val uri = Uri.parse(imageUrl)
    // The file is named after the URL's last path segment in the public Pictures folder; the
    // download id from enqueue is not kept, and completion shows a system notification.
    val request = DownloadManager.Request(uri)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.lastPathSegment)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
