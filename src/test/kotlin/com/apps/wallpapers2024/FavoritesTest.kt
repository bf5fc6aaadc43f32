/*
 * Exercises favorites end to end. It adds them from a category grid, lists and removes them in the
 * favorites screen, returns to the right origin and keeps the store across activity recreation. It
 * also removes a favorite that was written straight into the store.
 */
package com.apps.wallpapers2024

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.apps.wallpapers2024.model.FavoritesManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The favorites screen's hearts carry this description, while the category grid's hearts are
     * labelled Favorite.
     */
    private val hearts = hasContentDescription("Favorito")

    @Test fun favouritesFromTheGridAreListedAndKept() {
        rule.openCategory("Nature")
        repeat(2) { i ->
            rule.onAllNodes(hasContentDescription("Favorite"))[i].performClick()
            // Waits on the store itself, so each tap must be written before the next one.
            rule.waitFor("favourite ${i + 1}") { FavoritesManager(rule.activity).getFavorites().size == i + 1 }
        }
        rule.menu("Favorites")
        rule.waitFor("both favourites") { rule.count(hasText("Favorites")) == 1 && rule.count(hearts) == 2 }
        rule.onAllNodes(hearts)[0].performClick()
        rule.waitFor("one favourite left") { rule.count(hearts) == 1 }
        // Opened from the Nature grid, so back must return to that grid, not to the list.
        rule.click(hasContentDescription("Volver"))
        rule.waitFor("the grid") { rule.count(hasText("Nature")) == 1 }
        rule.activityRule.scenario.recreate()
        rule.menu("Favorites")
        rule.waitFor("the kept favourite") { rule.count(hearts) == 1 }
        // This route clears both the category and the favorites flag.
        rule.menu("Categor\u00edes")
        rule.waitFor("the categories") { rule.count(hasText("Ocean")) == 1 }
    }

    @Test fun unfavouriteInFavouritesScreenReachesTheStore() {
        val url = "file:///android_asset/wallpapers/sunset_2.png"
        // Written after launch, so the screen has to read the store when it opens.
        FavoritesManager(rule.activity).addFavorite(url)
        rule.menu("Favorites")
        rule.click(hearts)
        rule.waitFor("an empty grid") { rule.count(hearts) == 0 }
        assertEquals(emptySet<String>(), FavoritesManager(rule.activity).getFavorites())
        // Opened from the list, so back clears the category too.
        rule.click(hasContentDescription("Volver"))
        rule.waitFor("the categories") { rule.count(hasText("Ocean")) == 1 }
    }
}
