/*
 * Receives the result of an app-open ad load for AppOpenAdManager: a success stores the ad as a
 * fresh, not-showing cache entry stamped with the current time, and either outcome clears the
 * loading flag.
 */
package app.ads

import adcache.AdCacheEntry
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        try {
            AppOpenAdManager.cachedAd =
                AdCacheEntry(2).apply {
                    this.ad = ad
                    this.timestamp = System.currentTimeMillis()
                    this.isShowing = false
                }
        } finally {
            // This runs in finally so the flag clears even if building the entry throws.
            AppOpenAdManager.isLoading = false
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AppOpenAdManager.isLoading = false
        error.message
    }
}
