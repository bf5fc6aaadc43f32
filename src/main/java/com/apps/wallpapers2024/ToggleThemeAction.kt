/*
 * Writes the opposite of the theme currently shown to ThemePreferences; its function shape lets it
 * be passed as a coroutine block, and the scope it receives is not used.
 */
package com.apps.wallpapers2024

import android.content.Context
import androidx.compose.runtime.State
import com.apps.wallpapers2024.data.ThemePreferences
import kotlinx.coroutines.CoroutineScope

// Stores the opposite of the current theme
internal class ToggleThemeAction(
    private val context: Context,
    private val isDarkThemeState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThemePreferences.setDarkTheme(context, !isDarkThemeState.value)
    }
}
