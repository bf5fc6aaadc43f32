/*
 * Sets a prepared bitmap as the device wallpaper inside a coroutine, working through Compose
 * states that the caller shares. It writes the scale and alpha states, waits, and then reads
 * preprocessedBitmap. If a bitmap is present, it applies it, increments the view model counter
 * and, for an Activity context, shows a loaded interstitial or requests a new one. The
 * isProcessingWallpaper flag is cleared on both exit paths, but onWallpaperSet runs only after a
 * successful set.
 */
package com.apps.wallpapers2024.ui.fullscreen

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.apps.wallpapers2024.network.AdManager
import com.apps.wallpapers2024.ui.viewmodel.WallpaperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Implements a suspend function type, so callers invoke the instance directly with a
 * CoroutineScope.
 */
internal class SetWallpaperAction(
    private val context            : Context,
    private val viewModel          : WallpaperViewModel,
    private val onWallpaperSet     : () -> Unit,
    private val scale              : MutableState<Float>,
    private val alpha              : MutableState<Float>,
    private val preprocessedBitmap : MutableState<Bitmap?>,
    private val isProcessingWallpaper: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                        // Writing these shared states first lets any UI that observes them start
                        // its change before the wallpaper work begins.
                        scale.value = 2.0f
                        alpha.value = 0.0f

                        // The 600 ms suspension gives those scale and alpha changes time to play
                        // out before the bitmap is read.
                        delay(600)

                        val bitmap = preprocessedBitmap.value
                        // When no bitmap has been prepared, the method clears the processing flag
                        // and returns early, so neither the counter nor onWallpaperSet is reached.
                        if (bitmap == null) {
                            Toast.makeText(context, "Error setting wallpaper.", Toast.LENGTH_SHORT).show()
                            isProcessingWallpaper.value = false
                            return
                        }

                        // Establecer el wallpaper en el contexto
                        val wallpaperManager = WallpaperManager.getInstance(context)
                        wallpaperManager.setBitmap(bitmap)

                        Toast.makeText(context, "Wallpaper set.", Toast.LENGTH_SHORT).show()

                        // The counter is incremented before it is logged and tested below, so its
                        // value already includes this wallpaper.
                        viewModel.incrementCounter()

                        Log.d("FullscreenWallpaperScreen", "wallpaperSetCounter: ${viewModel.wallpaperSetCounter.value}")

                        // Mostrar intersticial tras cada wallpaper
                        if (viewModel.wallpaperSetCounter.value % 1 == 0 && context is Activity) {
                            // Verificar si ya tenemos un anuncio cargado
                            if (AdManager.isInterstitialLoaded()) {
                                // Mostrar anuncio
                                AdManager.showInterstitialAd(context) {
                                    // Runs once the interstitial is closed, and it only logs.
                                    Log.d("FullscreenWallpaperScreen", "Intersticial mostrado y cerrado.")
                                }
                            } else {
                                // Si no hay anuncio cargado, solo registramos el motivo
                                Log.d("FullscreenWallpaperScreen", "Anuncio no cargado, precargando para la próxima vez")
                                // Precargamos el anuncio para la próxima vez
                                AdManager.loadInterstitialAd(context) { loaded, id ->
                                    Log.d("FullscreenWallpaperScreen", "Precargando anuncio: cargado=$loaded, ID=$id")
                                }
                            }
                        }

                        // Llamar a onWallpaperSet cuando todo el proceso ha terminado
                        onWallpaperSet()
                        // The flag is cleared last, after onWallpaperSet has run.
                        isProcessingWallpaper.value = false
                    }
}
