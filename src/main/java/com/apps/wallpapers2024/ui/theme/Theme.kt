/*
 * Wraps caller-supplied UI in a Material 3 theme whose color scheme is the library's default dark
 * or light one, chosen by a single flag.
 */
package com.apps.wallpapers2024.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Composable
fun MyApplicationTheme(darkTheme: Boolean, content: Function2<Composer, Int, Unit>) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        // Runs the content with the composer that is active inside MaterialTheme, so the content
        // picks up the chosen color scheme.
        content(currentComposer, 0)
    }
}
