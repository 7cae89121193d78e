/*
 * Renders the cached native ad into HomeFragment's ad slot when a load succeeds, and asks
 * NativeAdManager to schedule a reload of the home placement when the load fails; close and click
 * events are ignored.
 */
package app.ads2

import app.ads.NativeAdManager
import adcache.AdCacheEntry
import app.listener.AdListener2
import placement.AdPlacement
import camera.session.AdUtils
import com.google.android.gms.ads.nativead.NativeAd

class HomeAdListener(private val owner: HomeFragment): AdListener2 {
    private var entry: AdCacheEntry? = null
    override fun onAdLoaded() {
        entry = NativeAdManager.getCachedAd()
        // adViewHolder is read from the fragment's current view, so a load that finishes after the
        // view is gone renders nothing.
        if (AdUtils.isEntryValid(entry) && owner.adViewHolder != null) {
            owner.adView?.showOriginal()
            NativeAdManager.populateAdView(AdPlacement.New_Native_Home, owner.adViewHolder!!, (entry!!.ad as NativeAd?)!!)
            entry!!.markRendered(true)
        }
    }

    override fun onAdClosed() {
    }

    override fun onAdFailed() {
        NativeAdManager.scheduleReload(AdPlacement.New_Native_Home)
    }

    override fun onAdClicked() {
    }
}
