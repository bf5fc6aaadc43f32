/*
 * Shows one category's pictures as a two-column grid under a top bar with the category name, a
 * back button and a menu. Each cell is keyed by its URL and draws the picture with a heart button.
 * Picture taps go to onImageClick and heart taps to onFavoriteToggle with the wished new state.
 * ImageItem is a plain function that takes a Composer and runs its body through composeWith.
 */
package com.apps.wallpapers2024.ui.category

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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.apps.wallpapers2024.model.Category
import com.apps.wallpapers2024.ui.composeWith
import com.apps.wallpapers2024.ui.menu.AppMenu

@Suppress("UNCHECKED_CAST")
@Composable
fun ImagesScreen(
    category: Category,
    favorites: Set<String>,
    onBack: () -> Unit,
    onImageClick: (String) -> Unit,
    onFavoriteToggle: (String, Boolean) -> Unit,
    onNavigate: (String) -> Unit
) {
    val showMenu = remember { mutableStateOf(false) }
    // A category without images gives an empty grid.
    val images = category.images.orEmpty()
    Scaffold(topBar = {
        TopAppBar(
            title = { ImagesScreenTitle(category.name.orEmpty())() },
            navigationIcon = { ImagesScreenBackButton(onBack)() },
            actions = { ImagesScreenActions(showMenu)(this) }
        )
    }) { innerPadding ->
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(innerPadding)) {
            // The URL is its own key, so URLs within one category must be distinct; the favorites
            // set is turned into a list each time a cell is composed.
            items(
                count = images.size,
                key = ImageItemKey({ it }, images) as (Int) -> Any,
                contentType = ImageItemContentType(
                    ImageDefaultContentType, images
                )
            ) { index ->
                ImageGridItem(
                    images, favorites.toList(), onImageClick, onFavoriteToggle
                )(this, index, currentComposer, 0)
            }
        }
    }
    if (showMenu.value) {
        // As on the category screen, a pick first closes the menu and then goes to the caller.
        AppMenu(currentScreen = "ImagesScreen", onDismiss = { showMenu.value = false }, onNavigate = { showMenu.value = false; onNavigate(it) })
    }
}

fun ImageItem(
    imageUrl: String,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onFavoriteToggle: (Boolean) -> Unit,
    composer: Composer,
    changed: Int
) = composeWith(composer, changed) {
    val context = LocalContext.current
    // Portrait cells, 9 wide to 16 high, with 4dp around each; with two fixed columns each cell
    // takes half the grid width.
    Box(modifier = Modifier.padding(4.dp).aspectRatio(9f / 16f)) {
        // Only the picture is clickable; the heart is drawn after it in the Box, so it sits on top
        // and takes taps in its own corner.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "Wallpaper",
            modifier = Modifier.clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        ) { ImageItemImageContent(context)(this) }
        // Passes the opposite of the current state, so a filled heart asks for removal and an
        // empty one for adding.
        IconButton(onClick = { onFavoriteToggle(!isFavorite) }, modifier = Modifier.align(Alignment.TopEnd)) {
            ImageItemFavoriteIcon(isFavorite)()
        }
    }
}
