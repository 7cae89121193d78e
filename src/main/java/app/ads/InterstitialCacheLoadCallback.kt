package app.ads

import adcache.AdCacheEntry
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Specialized callback for caching interstitial ads.
 */
@Suppress("DEPRECATION")
internal class InterstitialCacheLoadCallback : InterstitialAdLoadCallback() {
    /**
     * Called when the ad is successfully loaded.
     * Updates the global cache entry and resets the loading flag.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        // The finally clears isLoading even if building the cache entry throws, so a later load is
        // not blocked.
        try {
            InterstitialAdManager.cachedAd =
                AdCacheEntry().apply {
                    this.ad = ad
                    // Records when the ad was loaded; isShowing starts false so the new entry
                    // counts as not yet shown.
                    this.timestamp = System.currentTimeMillis()
                    this.isShowing = false
                }
        } finally {
            InterstitialAdManager.isLoading = false
        }
    }

    /**
     * Called when the ad fails to load.
     * Resets the loading flag and reads the error message.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Clearing the flag lets the next load start; no retry happens here.
        InterstitialAdManager.isLoading = false
        loadAdError.message
    }
}
