/*
 * Holds screen-level UI selection state as Compose snapshot state, so composables that read these
 * properties recompose when a value changes. Each property can be written only through its
 * matching method, which just replaces the value; null means no selection or no recorded origin.
 */
package com.apps.wallpapers2024.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.apps.wallpapers2024.model.Category

class MainViewModel : ViewModel() {
    
    var selectedCategory by mutableStateOf<Category?>(null)
        private set
    var selectedImageUrl by mutableStateOf<String?>(null)
        private set
    var showFavorites by mutableStateOf(false)
        private set
    var fullscreenOrigin by mutableStateOf<String?>(null)
        private set
    
    fun selectCategory(category: Category?) {
        selectedCategory = category
    }
    
    fun selectImage(imageUrl: String?) {
        selectedImageUrl = imageUrl
    }
    
    fun updateShowFavorites(show: Boolean) {
        showFavorites = show
    }
    
    fun updateFullscreenOrigin(origin: String?) {
        fullscreenOrigin = origin
    }
}
