/*
 * Bridges the ads library's callbacks into NativeAdManager's shared state. On load, the cached
 * entry is replaced by a new kind-1 entry stamped with the current time, the loading flag is
 * cleared, this object is registered for paid events, and the current listener is told. Paid
 * events go to AdRevenueReporter.
 */
package camera.session

import adcache.AdCacheEntry
import app.ads.AdRevenueReporter
import app.ads.NativeAdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Op 14: a loaded native ad is cached and the waiting listener told; ops 14, 16 and 17 (native,
 * interstitial, app-open) report paid events as ad revenue.
 */
class NativeAdLoadedListener(private val op: Int) : NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        NativeAdManager.cachedAd = AdCacheEntry(1).apply {
            this.ad = ad
            timestamp = System.currentTimeMillis()
        }
        NativeAdManager.isLoading = false
        ad.setOnPaidEventListener(this)
        NativeAdManager.listener?.onAdLoaded()
    }

    override fun onPaidEvent(adValue: AdValue) {
        AdRevenueReporter.reportAdRevenue(adValue)
    }
}
