package com.apps.wallpapers2024.ui.category

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ImagesScreenImagesScreenClosure1x1(private val title: String) {

  @Composable
  operator fun invoke() { Text(text = title) }

}
