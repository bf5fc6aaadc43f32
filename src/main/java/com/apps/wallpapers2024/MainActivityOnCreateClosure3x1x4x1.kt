package com.apps.wallpapers2024

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Reloads the stored favorites into the given state
internal class MainActivityOnCreateClosure3x1x4x1(
    private val context: Context,
    private val favorites: MutableState<Set<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivityOnCreateClosure3x1.loadFavorites(context, favorites)
    }
}
