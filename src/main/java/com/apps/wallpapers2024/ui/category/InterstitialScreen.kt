package com.apps.wallpapers2024.ui.category

import android.app.Activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.apps.wallpapers2024.network.AdManager

import kotlinx.coroutines.delay

@Composable
fun InterstitialScreen(onAdCompleted: () -> Unit) {
    val context = LocalContext.current
    // Null when the context is not an Activity, which skips the ad.
    val activity = context as? Activity // Cast to Activity
    // Counts delay ticks rather than measured wall-clock time.
    var elapsedTime by remember { mutableStateOf(0L) }
    var adLoaded by remember { mutableStateOf(false) }

    // Wait for up to 3 seconds or until ad loads
    LaunchedEffect(Unit) {
        // Polling every 200 ms allows at most 15 checks, about 3000 ms; an ad already loaded skips
        // the wait.
        while (elapsedTime < 3000L && !AdManager.isInterstitialLoaded()) {
            delay(200L) // Check every 200ms
            elapsedTime += 200L
        }
        // Checked again because the loop may have ended on timeout.
        adLoaded = AdManager.isInterstitialLoaded()
        if (activity != null && adLoaded) {
            // Show ad and continue when it reports completion
            AdManager.showInterstitialAd(activity) {
                onAdCompleted()
            }
        } else {
            // No ad loaded or no activity, proceed immediately
            onAdCompleted()
        }
    }

    // Show a loading indicator while checking
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
