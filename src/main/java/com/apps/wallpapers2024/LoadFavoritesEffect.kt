/*
 * Wraps the favorites reload as a suspend function object, so it can be passed straight to launch
 * as a coroutine block.
 */
package com.apps.wallpapers2024

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Reloads the stored favorites into the given state
internal class LoadFavoritesEffect(
    private val context: Context,
    private val favorites: MutableState<Set<String>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the work runs in whichever coroutine invoked this object.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppContent.loadFavorites(context, favorites)
    }
}
