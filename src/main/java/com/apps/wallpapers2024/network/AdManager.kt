/*
 * Keeps at most one loaded interstitial ad in a process-wide object and shows it on demand. A load
 * stores the ad on success and clears it on failure. A show runs the caller's continuation when
 * the ad closes, fails to show or is absent, and after a show that reaches a callback a
 * replacement is requested.
 */
package com.apps.wallpapers2024.network

import android.app.Activity
import android.content.Context
import com.apps.wallpapers2024.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdManager {

    /**
     * Null means no ad is ready; set only by the load callbacks and cleared after a show.
     */
    private var interstitialAd: InterstitialAd? = null

    fun isInterstitialLoaded(): Boolean = interstitialAd != null

    fun loadInterstitialAd(context: Context, onResult: (Boolean, String) -> Unit) {
        val adUnitId = context.getString(R.string.interstitial_ad_unit_id)
        // Initialised on every load call, including the reload after each show.
        MobileAds.initialize(context)
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onResult(true, adUnitId)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load also drops any ad loaded earlier, so isInterstitialLoaded turns
                // false.
                interstitialAd = null
                onResult(false, adUnitId)
            }
        })
    }

    // Shows the loaded ad and runs onDismissed when it is closed or fails to show (at once when none is loaded)
    fun showInterstitialAd(activity: Activity, onDismissed: () -> Unit) {
        val ad = interstitialAd ?: return onDismissed()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                loadInterstitialAd(activity) { _, _ -> }
                onDismissed()
            }

            // Treated as a dismissal, so the caller continues and a fresh ad is requested.
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onAdDismissedFullScreenContent()
        }
        ad.show(activity)
    }
}
