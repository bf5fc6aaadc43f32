/*
 * Draws the category list: a top bar with the app title and a menu, and a lazy column with one row
 * per category, keyed by its id. A row tap goes to onCategoryClick and a menu pick to onNavigate,
 * both supplied by the caller. The menu is shown while the local showMenu state is true.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.apps.wallpapers2024.model.Category
import com.apps.wallpapers2024.ui.menu.AppMenu

@Suppress("UNCHECKED_CAST")
@Composable
fun CategoryScreen(
    categories: List<Category>,
    isDark: Boolean,
    onCategoryClick: (Category) -> Unit,
    onNavigate: (String) -> Unit
) {
    // Lives only in this composable, so the menu starts closed each time the screen is entered
    // again.
    val showMenu = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Wallpapers 2024") },
            actions = { CategoryScreenActions(showMenu)(this) }
        )
    }) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // Ids as keys let rows keep their state when the list changes; lazy keys must be
            // unique, so two categories with one id cannot share the list.
            items(
                count = categories.size,
                key = CategoryItemKey(Category::id, categories) as (Int) -> Any,
                contentType = CategoryItemContentType(
                    CategoryDefaultContentType, categories
                )
            ) { index ->
                CategoryListItem(categories, isDark, onCategoryClick)(this, index)
            }
        }
    }
    if (showMenu.value) {
        // A pick closes the menu before passing the route on, so the menu is gone when the caller
        // switches screens.
        AppMenu(currentScreen = "CategoryScreen", onDismiss = { showMenu.value = false }, onNavigate = { showMenu.value = false; onNavigate(it) })
    }
}

@Composable
fun CategoryItem(category: Category, onClick: () -> Unit, isDark: Boolean) {
    val context = LocalContext.current
    // The whole row is clickable, picture and name alike; clickable merges the column's semantics,
    // so the name shows up on the clickable node.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        SubcomposeAsyncImage(
            model = category.image,
            contentDescription = category.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(2f),
            contentScale = ContentScale.Crop
        ) { CategoryItemImageContent(context)(this) }
        // A null name shows as blank text; the colour is white when isDark and black otherwise.
        Text(text = category.name.orEmpty(), color = if (isDark) Color.White else Color.Black)
    }
}
