/*
 * Drives Compose UI tests of MainActivity under Robolectric. Helpers advance the main looper and
 * the Compose clock until a condition holds, then find nodes by text or content description and
 * click the first match. Clicks, menu entries and categories all wait through waitFor, so a
 * missing node ends in a named timeout rather than a failed lookup.
 */
package com.apps.wallpapers2024

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

// Lets the main looper, Coil's loads and the app's delays run until the condition holds.
fun AppRule.waitFor(what: String, condition: () -> Boolean) {
    // Allows 15 seconds of real time. Each pass moves the looper and the Compose clock on by 50
    // ms, so the app's delays run faster than wall time.
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        mainClock.advanceTimeBy(50)
        Thread.sleep(10)
        waitForIdle()
    }
}

// Lets the preview decode its picture in the background before its buttons are used
fun AppRule.letPictureLoad() {
    // Unlike waitFor, this checks no condition and always runs for a fixed 1.5 seconds.
    val until = System.currentTimeMillis() + 1500
    while (System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
        waitForIdle()
    }
}

/**
 * Returns zero rather than failing when nothing matches, which lets it serve as a polling
 * condition.
 */
fun AppRule.count(matcher: SemanticsMatcher) = onAllNodes(matcher).fetchSemanticsNodes().size

fun AppRule.click(matcher: SemanticsMatcher) {
    waitFor("$matcher") { count(matcher) > 0 }
    onAllNodes(matcher).onFirst().performClick()
    waitForIdle()
}

fun AppRule.clickText(text: String) = click(hasText(text))

// The menu button of the screen shown, then one of AppMenu's entries
fun AppRule.menu(entry: String) {
    // This matches either label, or any button without a content description. If several match,
    // the first one in the tree is clicked.
    click(hasContentDescription("Menu") or hasContentDescription("Abrir men\u00fa") or
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button).and(SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)))
    clickText(entry)
}

fun AppRule.openCategory(name: String) {
    clickText(name)
    waitFor("the grid of $name") { count(hasContentDescription("Wallpaper")) > 0 }
}

fun AppRule.waitForToast(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }

fun wallpaper(activity: Activity): Bitmap? = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
