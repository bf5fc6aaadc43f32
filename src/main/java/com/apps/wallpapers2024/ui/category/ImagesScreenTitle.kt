/*
 * Renders the title string given at construction as plain text.
 */
package com.apps.wallpapers2024.ui.category

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ImagesScreenTitle(private val title: String) {

  @Composable
  operator fun invoke() { Text(text = title) }

}
