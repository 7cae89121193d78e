package app.ads

import adcache.AdCacheEntry
import placement.AdPlacement
import admodel.AdResult
import android.app.Activity
import camera.session.NativeAdLoadedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore

/**
 * Handles full screen content callbacks for app open ads.
 */
class AppOpenContentCallback(
    private val adType: AdPlacement,
    private val callback: ((AdResult) -> Unit)?,
    private val cachedAd: AdCacheEntry,
    private val retryOnShow: Boolean,
    private val appOpenAd: AppOpenAd?,
    private val activity: Activity,
) : FullScreenContentCallback() {
    // Tracks whether the "click" has been reported for this ad.
    private var isClicked = false

    /**
     * Called when the user clicks on the ad.
     * Reports the click event to ScanAdStore.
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
     * Called when the ad is dismissed.
     * Clears the showing flag and notifies the callback.
     */
    override fun onAdDismissedFullScreenContent() {
        // Clearing the shared flag lets showAdIfReady run again; it answers ShowingOther while the
        // flag is true.
        AppOpenAdManager.isShowing = false
        callback?.invoke(AdResult.Dismiss)
    }

    /**
     * Called when the ad fails to show.
     * Clears the showing flag and notifies the callback with failure.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppOpenAdManager.isShowing = false
        callback?.invoke(AdResult.Failure)
    }

    /**
     * Called when the ad is shown.
     * Marks the cache entry as shown, counts the show and schedules a follow-up task if configured.
     */
    override fun onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowing = true
        callback?.invoke(AdResult.Showing)
        // Marking the entry as showing makes getValidCachedAd reject it, so the same cached ad is
        // not shown twice.
        cachedAd.isShowing = true
        ScaniverseApp.launchCount++
        ScanAdStore.plusDailyShowCount(adType)
        if (retryOnShow) {
            // Posts DisplayUtils on the main looper 1.5 s after the ad appears, only when the
            // caller asked for it.
            AppOpenAdManager.mainHandler.postDelayed(DisplayUtils(activity, adType, 1), 1500)
        }

        // The paid listener is attached after the show; any exception here is ignored so the show
        // flow continues.
        if (appOpenAd != null) {
            try {
                appOpenAd.onPaidEventListener = NativeAdLoadedListener(17)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for the ad.
    }
}
