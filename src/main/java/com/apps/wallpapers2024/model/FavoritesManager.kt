/*
 * Keeps a set of favorite image URLs in private shared preferences under one key. Adding and
 * removing both read the stored set, copy it into a new mutable set, change the copy and write it
 * back asynchronously with apply.
 */
package com.apps.wallpapers2024.model

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class FavoritesManager(context: Context) {

    private val prefsName = "FavoritesPrefs"
    private val keyFavorites = "favorites"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    // Add a favorite
    fun addFavorite(imageUrl: String) {
        // Adding a URL that is already stored leaves the set unchanged, because sets drop
        // duplicates.
        val favorites = getFavorites().toMutableSet().apply { add(imageUrl) }
        saveFavorites(favorites)
    }

    // Remove a favorite
    fun removeFavorite(imageUrl: String) {
        val favorites = getFavorites().toMutableSet()
        // Storage is written only when the URL was present, so removing an unknown URL writes
        // nothing.
        if (favorites.remove(imageUrl)) {
            saveFavorites(favorites)
        }
    }

    fun isFavorite(imageUrl: String): Boolean {
        return getFavorites().contains(imageUrl)
    }

    @Synchronized
    fun getFavorites(): Set<String> {
        // Fetch favorites from shared preferences
        val favorites = sharedPreferences.getStringSet(keyFavorites, emptySet()) ?: emptySet()
        Log.d("FavoritesManager", "Retrieved favorites: $favorites")
        return favorites
    }

    // Save the updated favorites set
    private fun saveFavorites(favorites: Set<String>) {
        sharedPreferences.edit().putStringSet(keyFavorites, favorites).apply()
    }
}
