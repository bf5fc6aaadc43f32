/*
 * Renders the top-bar overflow button. Clicking it opens a menu by setting a shared MutableState
 * to true; whatever reads that state decides when the menu is drawn.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ImagesScreenActions(private val showMenu: MutableState<Boolean>) {

  @Composable
  operator fun invoke(rowScope: RowScope) {
    // This only ever sets the flag to true, so closing the menu has to reset the same state
    // outside this class.
    IconButton(onClick = { showMenu.value = true }) {
      Icon(Icons.Default.MoreVert, contentDescription = "Menu")
    }
  }
}
