/*
 * Checks that opening a category replaces the list with its grid and that back returns to it, and
 * that a category picture which fails to load shows a tappable warning.
 */
package com.apps.wallpapers2024

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.apps.wallpapers2024.model.Category
import com.apps.wallpapers2024.ui.category.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun categoryOpensItsGridAndBackReturns() {
        rule.openCategory("Ocean")
        // In the grid only the title names Ocean, and the Nature row is gone.
        assertEquals(1, rule.count(hasText("Ocean")))
        assertEquals(0, rule.count(hasText("Nature")))
        rule.click(hasContentDescription("Back"))
        rule.waitFor("the categories") { rule.count(hasText("Nature")) == 1 }
    }

    @Test fun pictureThatFailsShowsTappableWarning() {
        rule.runOnUiThread {
            // Replaces the whole app with a single row whose asset does not exist.
            rule.activity.setContent { CategoryItem(Category("x", "Broken", "file:///android_asset/none.png"), {}, false) }
        }
        // The clickable column merges its children and so carries the text Broken; excluding that
        // text picks the warning inside the picture.
        rule.click(hasClickAction() and !hasText("Broken"))
        rule.waitForToast("Error loading this Category. Try another one.")
    }
}
