// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members AdManager calls.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Empty here; the SDK starts its ad services.
     */
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
