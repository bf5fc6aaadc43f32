/*
 * Lists the stored favorite URLs in a two-column grid under a top bar whose back button carries
 * favoritesOrigin to onBack, so the caller can return to the screen the list was opened from.
 * Cells draw each picture with a heart; picture taps go to onImageClick and heart taps to
 * onFavoriteToggle with the new state. The menu shows while the local showMenu state is true, and
 * FavoriteItem runs its body with a handed-in Composer through composeWith.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.apps.wallpapers2024.ui.composeWith
import com.apps.wallpapers2024.ui.menu.AppMenu

@Suppress("UNCHECKED_CAST")
@Composable
fun FavoritesScreen(
    favorites: Set<String>,
    favoritesOrigin: String,
    onBack: (String) -> Unit,
    onImageClick: (String) -> Unit,
    onFavoriteToggle: (String, Boolean) -> Unit,
    onNavigate: (String) -> Unit
) {
    val showMenu = remember { mutableStateOf(false) }
    // Taken from a Set, so every URL is distinct and can serve as a grid key; the order is the
    // set's iteration order.
    val urls: List<Any?> = favorites.toList()
    Scaffold(topBar = {
        TopAppBar(
            title = { ComposableSingletonsFavoritesScreenKt.lambda_1(currentComposer, 0) },
            navigationIcon = { FavoritesScreenBackButton(onBack, favoritesOrigin)(currentComposer, 0) },
            actions = { FavoritesScreenActions(showMenu)(this, currentComposer, 0) }
        )
    }) { innerPadding ->
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(innerPadding)) {
            items(
                count = urls.size,
                key = FavoriteItemKey({ it }, urls) as (Int) -> Any,
                contentType = FavoriteItemContentType(
                    FavoriteDefaultContentType, urls
                )
            ) { index ->
                FavoriteGridItem(
                    urls, onFavoriteToggle, onImageClick
                )(this, index, currentComposer, 0)
            }
        }
    }
    if (showMenu.value) {
        // A pick closes the menu first and then goes to the caller.
        AppMenu(currentScreen = "FavoritesScreen", onDismiss = { showMenu.value = false }, onNavigate = { showMenu.value = false; onNavigate(it) })
    }
}

/**
 * Sets the flag in place; any composable reading that state recomposes.
 */
internal fun setShowMenu(showMenu: MutableState<Boolean>, value: Boolean) {
    showMenu.value = value
}

fun FavoriteItem(
    imageUrl: String,
    isFavorite: Boolean,
    onFavoriteToggle: (Boolean) -> Unit,
    onImageClick: () -> Unit,
    composer: Composer,
    changed: Int
) = composeWith(composer, changed) {
    // Portrait 9:16 cell with 4dp around it; unlike ImageItem it uses AsyncImage, which has no
    // content slot for loading or error states.
    Box(modifier = Modifier.padding(4.dp).aspectRatio(9f / 16f)) {
        AsyncImage(
            model = imageUrl,
            contentDescription = "Wallpaper",
            modifier = Modifier.clickable(onClick = onImageClick),
            contentScale = ContentScale.Crop
        )
        // Requests the opposite state, so in this grid a tap on a filled heart asks for removal.
        IconButton(onClick = { onFavoriteToggle(!isFavorite) }, modifier = Modifier.align(Alignment.TopEnd)) {
            FavoriteItemIcon(isFavorite)(currentComposer, 0)
        }
    }
}
