/*
 * Keeps an integer counter in a ViewModel, starting at 0, and exposes it as a read-only StateFlow;
 * only incrementCounter changes it.
 */
package com.apps.wallpapers2024.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WallpaperViewModel : ViewModel() {

    private val counter = MutableStateFlow(0)
    val wallpaperSetCounter: StateFlow<Int> = counter.asStateFlow()

    fun incrementCounter() {
        // Each call adds one, so 2 becomes 3, and collectors of wallpaperSetCounter then receive
        // the new value.
        counter.value++
    }
}
