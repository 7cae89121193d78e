/*
 * Receives NativeAdManager's native-ad events for the switch screen. On load it takes the cached
 * entry and uses it only if AdUtils.isEntryValid accepts it: it shows the real views in place of
 * the skeleton, fills the ad view and marks the entry as rendered.
 */
package adcallback

import androidx.core.view.isGone
import app.ads.NativeAdManager
import app.listener.AdListener2
import camera.session.AdUtils
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchAct
import placement.AdPlacement

/** Renders the hot-start screen's native ad once it has loaded, or hides its slot. */
class NativeAdCallback(private val act: ScanSwitchAct) : AdListener2 {
    override fun onAdLoaded() {
        val entry = NativeAdManager.getCachedAd()
        if (AdUtils.isEntryValid(entry)) {
            act.skeletonLayout.showOriginal()
            NativeAdManager.populateAdView(AdPlacement.New_Native_Switch, act.nativeAdView, entry!!.nativeAd!!)
            // Marking after filling makes isEntryValid reject this entry from then on, so the same
            // ad is not rendered twice.
            entry.markRendered(true)
        }
    }

    override fun onAdFailed() {
        act.skeletonLayout.isGone = true
    }

    override fun onAdClosed() {
    }

    override fun onAdClicked() {
    }
}
