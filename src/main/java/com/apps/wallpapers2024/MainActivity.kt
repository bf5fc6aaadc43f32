/*
 * Sets up the splash screen, the theme state, an image picker and the root composable for this
 * activity. The splash stays up until a coroutine flips a local flag after a delay. The
 * composition reads the dark-theme preference as state and builds a toggle that launches
 * ToggleThemeAction against that state. It also registers a content picker whose result goes into
 * MainViewModel, and hands all of these to AppContent inside MyApplicationTheme.
 */
package com.apps.wallpapers2024

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.apps.wallpapers2024.data.ThemePreferences
import com.apps.wallpapers2024.ui.MainViewModel
import com.apps.wallpapers2024.ui.theme.MyApplicationTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    
    internal val mainViewModel: MainViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        //obtain the splash screen
        val splashscreen = installSplashScreen()
        // The coroutine below writes this local flag and the keep-on-screen lambda reads it.
        var isSplashFinished = false
        //Keep the splash screen until the delay below has finished
        splashscreen.setKeepOnScreenCondition { !isSplashFinished }
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // 3000 ms, so the splash stays visible for at least three seconds.
            delay(3000)
            isSplashFinished = true
        }
        setContent {
            val context = LocalContext.current
            // Until the preference flow emits, isDarkTheme is false, so the first frame uses the
            // light theme.
            val isDarkThemeState = ThemePreferences.getDarkTheme(context)
                .collectAsState(initial = false)
            val isDarkTheme by isDarkThemeState
            val coroutineScope = rememberCoroutineScope()
            // The trailing Unit makes toggleTheme a () -> Unit instead of returning the launched
            // Job.
            val toggleTheme = {
                coroutineScope.launch(block = ToggleThemeAction(context, isDarkThemeState))
                Unit
            }
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetContent(),
                onResult = { uri ->
                    if (uri == null) {
                        Toast.makeText(context, "No image selected", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Image selected: $uri", Toast.LENGTH_SHORT).show()
                        // Stores the URI as a string, then records "upload" as the fullscreen
                        // origin.
                        mainViewModel.selectImage(uri.toString())
                        mainViewModel.updateFullscreenOrigin("upload")
                    }
                }
            )

            MyApplicationTheme(
                darkTheme = isDarkTheme,
                content = AppContent(this, toggleTheme, context, launcher, isDarkThemeState)
            )
        }
    }
}
