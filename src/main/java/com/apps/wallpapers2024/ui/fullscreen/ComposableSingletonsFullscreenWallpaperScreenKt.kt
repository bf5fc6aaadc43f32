/*
 * Holds four fixed composable pieces of content: a text label, a back-arrow icon, and two 32 dp
 * white icons, one check and one download. Each is stored once in an object, so code elsewhere in
 * the module can pass the same instance wherever a slot takes a composable.
 */
package com.apps.wallpapers2024.ui.fullscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each lambda takes no parameters and captures nothing, so one shared instance per val is enough
 * for every call site. Being internal, they are visible only within this module.
 */
object ComposableSingletonsFullscreenWallpaperScreenKt {
    // Preview label
    internal val lambda_1: @Composable () -> Unit = {
        Text("Wallpaper Preview")
    }

    // Back arrow icon
    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "Volver")
    }

    // Set-wallpaper icon
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Default.Check,
            contentDescription = "Set Wallpaper",
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }

    // Download icon
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Default.Download,
            contentDescription = "Download",
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }
}
