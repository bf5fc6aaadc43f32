/*
 * Runs the whole app under Robolectric with a Compose rule around MainActivity. It checks the
 * start screen, uploading a picture, the theme switch and its persistence, the privacy link and
 * the exit dialog. Uploads go through Robolectric's record of the started activity, whose result
 * is fed back by hand. Wallpaper effects are read from the activity and from the wallpaper view
 * model.
 */
package com.apps.wallpapers2024

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import com.apps.wallpapers2024.data.ThemePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import com.apps.wallpapers2024.ui.viewmodel.WallpaperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsOnCategories() {
        // Prints the semantics tree to the test output, which helps when a wait fails.
        println(rule.onRoot().printToString())
        // Each name must appear exactly once, so a duplicated row also fails.
        listOf("Nature", "Ocean").forEach { rule.waitFor(it) { rule.count(hasText(it)) == 1 } }
    }

    private fun upload(file: File?) {
        rule.menu("Upload Background")
        // No picker really opens; Robolectric records the intent and the test answers it.
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // A null file sends RESULT_OK with no data, which the get-content contract turns into a
        // null Uri, the cancelled path.
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_OK, file?.let { Intent().setData(Uri.fromFile(it)) })
    }

    @Test fun uploadedPictureBecomesWallpaper() {
        val picture = File(rule.activity.cacheDir, "mine.png").apply {
            // Copies a bundled asset into the cache so the picker can return a real file URI.
            rule.activity.assets.open("wallpapers/ocean_2.png").use { writeBytes(it.readBytes()) }
        }
        upload(picture)
        rule.waitForToast("Image selected: ${Uri.fromFile(picture)}")
        rule.waitFor("the preview") { rule.count(hasText("Wallpaper Preview")) == 1 }
        // Uploaded pictures open without a Favorite button.
        assertEquals(0, rule.count(hasContentDescription("Favorite")))
        rule.letPictureLoad()
        rule.click(hasContentDescription("Set Wallpaper"))
        rule.waitForToast("Wallpaper set.")
        assertNotNull(wallpaper(rule.activity))
        // The counter rises once per successful set.
        assertEquals(1, ViewModelProvider(rule.activity)[WallpaperViewModel::class.java].wallpaperSetCounter.value)
    }

    @Test fun unreadablePictureIsNotSet() {
        // The file is never created, so no bitmap is decoded and setting must fail.
        upload(File(rule.activity.cacheDir, "missing.png"))
        rule.waitFor("the preview") { rule.count(hasText("Wallpaper Preview")) == 1 }
        rule.letPictureLoad()
        rule.click(hasContentDescription("Set Wallpaper"))
        rule.waitForToast("Error setting wallpaper.")
        assertNull(wallpaper(rule.activity))
    }

    @Test fun cancelledUpload() {
        upload(null)
        rule.waitForToast("No image selected")
    }

    private fun titleIsLight(): Boolean {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("Wallpapers 2024").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // Light title text means a dark theme; a luminance above one half counts as light.
        return layouts[0].layoutInput.style.color.luminance() > 0.5f
    }

    private fun storedDark() = runBlocking { ThemePreferences.getDarkTheme(rule.activity).first() }

    @Test fun changeThemeFlipsAndIsKept() {
        val dark = storedDark()
        rule.waitFor("the stored theme") { titleIsLight() == dark }
        // Starting from stored value d the loop checks !d, d, !d, so afterwards the store holds !d
        // and recreation must keep it.
        for (expected in listOf(!dark, dark, !dark)) {
            rule.menu("Change Theme")
            rule.waitFor("dark=$expected") { storedDark() == expected && titleIsLight() == expected }
        }
        rule.activityRule.scenario.recreate()
        rule.waitFor("the kept theme") { titleIsLight() == !dark }
    }

    @Test fun privacyPolicyOpensItsAddress() {
        rule.menu("Privacy Policy")
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(rule.activity.getString(R.string.privacy_policy_url), intent.dataString)
    }

    @Test fun backOnCategoriesAsksBeforeClosing() {
        // Back must be dispatched on the main thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // This button only closes the dialog.
        rule.clickText("Continuar")
        assertEquals(0, rule.count(hasText("Cerrar App")))
        assertFalse(rule.activity.isFinishing)
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.clickText("Cerrar App")
        assertTrue(rule.activity.isFinishing)
    }
}
