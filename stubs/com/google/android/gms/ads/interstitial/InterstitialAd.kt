// Stand-in for the Google Mobile Ads SDK's interstitials: a load answers on the main thread with an ad
// (or with an error while failLoads is set, which only a test does); show() reports the ad shown and dismissed
// (or failed to show while failShows is set, which only a test does).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class InterstitialAd private constructor(val adUnitId: String) {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Dismisses at once, unlike the SDK, where dismissal waits until the user closes the ad.
     */
    fun show(activity: Activity) {
        if (failShows) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad could not be shown."))
            return
        }
        Log.d("InterstitialAd", "shown: $adUnitId")
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        Log.d("InterstitialAd", "dismissed: $adUnitId")
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        var failLoads = false
        var failShows = false

        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (failLoads) callback.onAdFailedToLoad(LoadAdError(3, "No fill."))
                else callback.onAdLoaded(InterstitialAd(adUnitId))
            }
        }
    }
}
