package app.ads

import adcache.AdCacheEntry
import placement.AdPlacement
import admodel.AdResult
import android.app.Activity
import camera.session.NativeAdLoadedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchEventHandler

/**
 * Handles full screen content callbacks for interstitial ads.
 */
class InterstitialContentCallback(
    private val adType: AdPlacement,
    private val cachedAd: AdCacheEntry,
    scanHandler: ScanSwitchEventHandler?,
    private val retryOnShow: Boolean,
    private val interstitialAd: InterstitialAd?,
    private val activity: Activity,
) : FullScreenContentCallback() {
    // The callback to notify for interstitial ad results.
    private val callback: ((AdResult) -> Unit)? = scanHandler

    // Tracks whether the "click" has been reported for this ad.
    private var isClicked = false

    /**
     * Called when the user clicks on the ad.
     * Reports the click event once to ScanAdStore.
     */
    override fun onAdClicked() {
        // Counts at most one click per shown ad, however often onAdClicked fires for this
        // instance.
        if (!isClicked) {
            isClicked = true
            ScanAdStore.plusDailyClickCount(adType)
        }
    }

    /**
     * Called when the ad is dismissed (closed by the user).
     */
    override fun onAdDismissedFullScreenContent() {
        // Clearing the shared flag lets AppOpenAdManager show again; it answers ShowingOther while
        // this is true.
        InterstitialAdManager.isShowingFullScreen = false
        callback?.invoke(AdResult.Dismiss)
    }

    /**
     * Called when the ad fails to show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        InterstitialAdManager.isShowingFullScreen = false
        callback?.invoke(AdResult.Failure)
    }

    /**
     * Called when the ad is successfully shown.
     * Also schedules a follow-up task if configured.
     */
    override fun onAdShowedFullScreenContent() {
        // Flags, cache entry and counters are updated before the callback runs, so the caller
        // already sees the ad as showing.
        InterstitialAdManager.isShowingFullScreen = true
        // Marking the entry as showing keeps this cached ad from being treated as unshown.
        cachedAd.isShowing = true
        ScaniverseApp.launchCount++
        ScanAdStore.plusDailyShowCount(adType)
        callback?.invoke(AdResult.Showing)
        if (retryOnShow) {
            // Posts DisplayUtils on the main looper 1.5 s after the ad appears, only when the
            // caller asked for it.
            InterstitialAdManager.mainHandler.postDelayed(DisplayUtils(activity, adType, 0), 1500)
        }

        // The paid listener is attached after the show; any exception here is ignored so the show
        // flow continues.
        if (interstitialAd != null) {
            try {
                interstitialAd.onPaidEventListener = NativeAdLoadedListener(16)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Called when an impression is recorded for the ad.
     */
    override fun onAdImpression() {
        // Called when an impression is recorded for the ad.
    }
}
