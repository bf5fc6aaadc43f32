/*
 * Chooses and draws the app's current screen from the shared view model's selection state, and
 * keeps in remember the favorites set, the pending category and the exit dialog flag. The when
 * block is a priority list: a selected image covers everything, then a pending category's
 * interstitial, then the favorites screen, then a category grid, and otherwise the category list.
 * Screens report back through the callbacks built here, which only change view model or local
 * state; the next composition then picks the new screen. AppContent is invoked with a Composer and
 * changed bits and forwards them to Content through composeWith.
 */
package com.apps.wallpapers2024

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.apps.wallpapers2024.model.Category
import com.apps.wallpapers2024.model.CategoryResponse
import com.apps.wallpapers2024.model.FavoritesManager
import com.apps.wallpapers2024.network.AdManager
import com.apps.wallpapers2024.ui.category.CategoryScreen
import com.apps.wallpapers2024.ui.category.ImagesScreen
import com.apps.wallpapers2024.ui.category.InterstitialScreen
import com.apps.wallpapers2024.ui.composeWith
import com.apps.wallpapers2024.ui.favorites.FavoritesScreen
import com.apps.wallpapers2024.ui.fullscreen.FullscreenWallpaperScreen
import com.google.gson.Gson

// The app's content: the screen that MainViewModel's state selects
internal class AppContent(
    private val activity: MainActivity,
    private val toggleTheme: () -> Unit,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val isDarkThemeState: State<Boolean>
) : Function2<Composer, Int, Unit> {

    /**
     * Lets the class be passed where a composable lambda is expected; the call only hands its
     * Composer and changed bits on to Content.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Content() }

    @Composable
    private fun Content() {
        val viewModel = activity.mainViewModel
        // Parsed once and kept by remember; when the JSON has no categories list the result is an
        // empty list, so the category screen shows no rows.
        val categories = remember {
            context.assets.open("categories.json").reader().use { Gson().fromJson(it, CategoryResponse::class.java) }.categories.orEmpty()
        }
        // Starts empty; loadFavorites replaces the whole set with what FavoritesManager holds.
        val favorites = remember { mutableStateOf<Set<String>>(emptySet()) }
        // Records which screen the favorites screen was opened from, so its back action knows
        // whether to clear the selected category as well.
        val favoritesOrigin = remember { mutableStateOf("CategoryScreen") }
        // Set by a tap on the category list; while it is non-null the interstitial is shown
        // instead of the grid.
        val pendingCategory = remember { mutableStateOf<Category?>(null) }
        val showExitDialog = remember { mutableStateOf(false) }
        // Restarts LoadFavoritesEffect whenever the selected category, the favorites flag or the
        // selected image changes, cancelling any run still in progress.
        LaunchedEffect(viewModel.selectedCategory, viewModel.showFavorites, viewModel.selectedImageUrl, block = LoadFavoritesEffect(context, favorites))
        // Requests one interstitial ad when Content first enters composition; the load result is
        // ignored here.
        LaunchedEffect(Unit) { AdManager.loadInterstitialAd(context) { _, _ -> } }

        val onNavigate: (String) -> Unit = { route ->
            when (route) {
                "categories" -> { viewModel.selectCategory(null); viewModel.updateShowFavorites(false) }
                "favorites" -> {
                    // Example: opened from the Nature grid, origin is ImagesScreen and back keeps
                    // Nature selected; opened from the list, origin is CategoryScreen and back
                    // also clears the category.
                    favoritesOrigin.value = if (viewModel.selectedCategory != null) "ImagesScreen" else "CategoryScreen"
                    viewModel.updateShowFavorites(true)
                }
                "upload" -> launcher.launch("image/*")
                "changeTheme" -> toggleTheme()
                "privacy" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))))
            }
        }
        // Writes the change to the store first and then reloads the full set, so every screen
        // reading favorites shows what was stored.
        val onFavoriteToggle: (String, Boolean) -> Unit = { url, favorite ->
            FavoritesManager(context).run { if (favorite) addFavorite(url) else removeFavorite(url) }
            loadFavorites(context, favorites)
        }
        val openImage: (String, String) -> Unit = { origin, url ->
            viewModel.updateFullscreenOrigin(origin)
            viewModel.selectImage(url)
        }

        val imageUrl = viewModel.selectedImageUrl
        val category = viewModel.selectedCategory
        val pending = pendingCategory.value
        // Order matters: showFavorites stays true while an image opened from favorites is full
        // screen, so the image is tested first and closing it falls back to favorites; a selected
        // category likewise stays set under favorites and the preview.
        when {
            // isUserImage is true only for the upload origin; the preview's onFavoriteToggle
            // ignores the new value and only reloads the set from the store.
            imageUrl != null -> FullscreenWallpaperScreen(
                imageUrl = imageUrl,
                isUserImage = viewModel.fullscreenOrigin == "upload",
                onBack = { viewModel.selectImage(null) },
                onWallpaperSet = { viewModel.selectImage(null) },
                onFavoriteToggle = { loadFavorites(context, favorites) }
            )
            // The interstitial's callback selects the pending category and clears it, so the next
            // composition reaches the grid branch.
            pending != null -> InterstitialScreen {
                viewModel.selectCategory(pending)
                pendingCategory.value = null
            }
            viewModel.showFavorites -> FavoritesScreen(
                favorites = favorites.value,
                favoritesOrigin = favoritesOrigin.value,
                onBack = { origin ->
                    if (origin == "CategoryScreen") viewModel.selectCategory(null)
                    viewModel.updateShowFavorites(false)
                },
                onImageClick = { openImage("FavoritesScreen", it) },
                onFavoriteToggle = onFavoriteToggle,
                onNavigate = onNavigate
            )
            category != null -> ImagesScreen(
                category = category,
                favorites = favorites.value,
                onBack = { viewModel.selectCategory(null) },
                onImageClick = { openImage("ImagesScreen", it) },
                onFavoriteToggle = onFavoriteToggle,
                onNavigate = onNavigate
            )
            else -> {
                // A tap only stores the category as pending; the selection itself waits for the
                // interstitial.
                CategoryScreen(categories, isDarkThemeState.value, { pendingCategory.value = it }, onNavigate)
                // Back is intercepted only while the category list shows; there it opens the exit
                // question instead of leaving.
                BackHandler { showExitDialog.value = true }
            }
        }
        if (showExitDialog.value) {
            // The confirm button and a dismissal outside both only close the dialog; the dismiss
            // button finishes the activity.
            AlertDialog(
                onDismissRequest = { showExitDialog.value = false },
                text = { Text("\u00bfDeseas salir de la aplicaci\u00f3n?") },
                confirmButton = { TextButton(onClick = { showExitDialog.value = false }, content = ComposableSingletonsMainActivityKt.lambda_1) },
                dismissButton = { TextButton(onClick = { activity.finish() }, content = ComposableSingletonsMainActivityKt.lambda_2) }
            )
        }
    }

    companion object {
        /**
         * Replaces the state's value with the stored set, which recomposes every reader of
         * favorites.value.
         */
        fun loadFavorites(context: Context, favorites: MutableState<Set<String>>) {
            favorites.value = FavoritesManager(context).getFavorites()
        }
    }
}
