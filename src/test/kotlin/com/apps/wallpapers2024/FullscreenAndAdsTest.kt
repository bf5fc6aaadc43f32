/*
 * Covers the interstitial shown before a category opens, including failed loads and failed shows,
 * and the preview's favorite and set-wallpaper actions. Ads are counted from log entries, and the
 * ad class's failure flags are switched per test.
 */
package com.apps.wallpapers2024

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import com.apps.wallpapers2024.model.FavoritesManager
import com.apps.wallpapers2024.network.AdManager
import com.apps.wallpapers2024.ui.viewmodel.WallpaperViewModel
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FullscreenAndAdsTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The flags are static, so they are reset after each test to leave later tests unaffected.
     */
    @After fun adsLoadAgain() {
        InterstitialAd.failLoads = false
        InterstitialAd.failShows = false
    }

    /**
     * Counts log entries tagged InterstitialAd whose message starts with dismissed.
     */
    private fun adsShown() = ShadowLog.getLogsForTag("InterstitialAd").count { it.msg.startsWith("dismissed") }

    @Test fun openingACategoryShowsAnAd() {
        rule.openCategory("Nature")
        assertEquals(1, adsShown())
        // A replacement is loaded after the ad closes, so one is ready again.
        assertTrue(AdManager.isInterstitialLoaded())
    }

    @Test fun withoutAdsTheGridOpensAfterWaiting() {
        InterstitialAd.failLoads = true
        // Reloading while loads fail drops the ad loaded at start, leaving none to show.
        AdManager.loadInterstitialAd(rule.activity) { _, _ -> }
        rule.openCategory("Ocean")
        assertEquals(0, adsShown())
    }

    @Test fun anAdThatFailsToShowStillOpensTheCategory() {
        // A failed show takes AdManager's dismissal path, so the category still opens though
        // nothing is logged as dismissed.
        InterstitialAd.failShows = true
        rule.openCategory("Ocean")
        assertEquals(0, adsShown())
    }

    @Test fun previewSetsWallpaperAndFavourite() {
        rule.openCategory("Nature")
        // The picture opened is nature_1, as the store check below shows.
        rule.click(hasContentDescription("Wallpaper"))
        rule.waitFor("the preview") { rule.count(hasText("Wallpaper Preview")) == 1 }
        rule.click(hasContentDescription("Favorite"))
        rule.waitForToast("Added to favorites.")
        assertEquals(setOf("file:///android_asset/wallpapers/nature_1.png"), FavoritesManager(rule.activity).getFavorites())
        rule.letPictureLoad()
        rule.click(hasContentDescription("Set Wallpaper"))
        rule.waitForToast("Wallpaper set.")
        assertNotNull(wallpaper(rule.activity))
        assertEquals(1, ViewModelProvider(rule.activity)[WallpaperViewModel::class.java].wallpaperSetCounter.value)
        // Setting the wallpaper clears the selected image, so the screen falls back to the Nature
        // grid that is still selected.
        rule.waitFor("the grid") { rule.count(hasText("Wallpaper Preview")) == 0 && rule.count(hasText("Nature")) == 1 }
        // One of the two ads came from opening the category.
        assertEquals(2, adsShown())
    }
}
