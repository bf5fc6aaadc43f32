/*
 * Provides the top app bar's action content, a settings icon button that sets the shared showMenu
 * state to true so that whatever reads it can open the menu. This class only ever sets the flag to
 * true and never resets it.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Top bar actions for CategoryScreen.
 * Contains the icon button that opens the menu.
 */
internal class CategoryScreenActions(
    private val showMenu: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(topAppBar: RowScope) {
        IconButton(
            onClick = { showMenu.value = true },
            content = {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        )
    }
}
