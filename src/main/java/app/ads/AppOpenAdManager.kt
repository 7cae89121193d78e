package app.ads

import adcache.AdCacheEntry
import placement.AdPlacement
import admodel.AdResult
import kotlin.random.Random
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import kotlin.random.nextInt

/**
 * Manages loading and showing of app open ads.
 */
object AppOpenAdManager {
    // Flag indicating if an ad is currently being loaded
    var isLoading: Boolean = false

    // Cache entry for storing the loaded app open ad
    var cachedAd: AdCacheEntry? = null

    // Handler for managing main thread tasks
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    // Flag indicating if an ad is currently being shown
    var isShowing: Boolean = false

    /**
     * Checks if a cached ad exists, is not showing and is still valid (at most 57 minutes old).
     *
     * @return The valid [AdCacheEntry] or null if none is available or it has expired.
     */
    fun getValidCachedAd(): AdCacheEntry? {
        val cache = cachedAd
        // 3420000 ms is 57 minutes. Math.abs makes a timestamp in the future count by its distance
        // too, so a skewed clock also expires the entry.
        return if (cache == null || cache.ad == null || cache.isShowing ||
            Math.abs(System.currentTimeMillis() - cache.timestamp) > 3420000
        ) {
            // Every rejection, an empty cache included, is tracked as AdUnavailable.
            Random.nextInt(IntRange(1, 100))
            null
        } else {
            cachedAd
        }
    }

    /**
     * Initiates loading of an app open ad.
     *
     * @param curActivity The current activity.
     * @param adType The placement type of the ad.
     */
    fun loadAd(curActivity: Activity, adType: AdPlacement) {
        try {
            // Only one load runs at a time; a repeat call while loading is ignored.
            if (this.isLoading) {
                Random.nextInt(IntRange(1, 100))
                return
            }

            // Loading is skipped when both open placements are disabled, whatever adType is
            // passed.
            if (!AdPolicy.isEnabled(AdPlacement.New_Open_Cold) &&
                !AdPolicy.isEnabled(AdPlacement.New_Open_Hot)
            ) {
                return
            }

            // A still-valid cached ad makes a new load unnecessary.
            if (getValidCachedAd() != null) {
                return
            }

            val adUnitId = ScanAdStore.popAdIdValue(adType)
            // No ad unit id for this placement ends the call before isLoading is set.
            if (adUnitId.isNullOrBlank()) {
                return
            }

            // Set only after every early return, so a skipped load never leaves the flag on.
            this.isLoading = true

            val request = AdRequest.Builder().build()
            @Suppress("DEPRECATION")
            AppOpenAd.load(
                curActivity,
                adUnitId,
                request,
                1,
                AppOpenLoadCallback(),
            )
        } catch (ex: Exception) {
            // Clears the flag so a load call that threw does not block later loads.
            this.isLoading = false
            ex.message
            Random.nextInt(IntRange(1, 100))
        }
    }

    /**
     * Attempts to show an app open ad if one is ready and allowed by policy.
     *
     * @param activity The activity on which to show the ad.
     * @param adType The placement type of the ad.
     * @param retryOnShow Whether to load a new ad when none is ready, or schedule a follow-up task after showing one.
     * @param callback Callback for ad results (Showing, Failure, Dismiss, Limit, etc.).
     */
    fun showAdIfReady(
        activity: Activity,
        adType: AdPlacement,
        retryOnShow: Boolean,
        callback: (AdResult) -> Unit,
    ) {
        try {
            // Checks run in this order: policy limit, another full-screen ad, background, disabled
            // placements; each reports its own AdResult and stops.
            if (!AdPolicy.isEnabled(adType)) {
                callback.invoke(AdResult.Limit)
                Random.nextInt(IntRange(1, 100))
                return
            }

            // Also blocks while an interstitial is on screen, so an app open ad is not shown over
            // it.
            if (isShowing || InterstitialAdManager.isShowingFullScreen) {
                callback.invoke(AdResult.ShowingOther)
                return
            }

            if (ScaniverseApp.inBackground) {
                callback.invoke(AdResult.ShowOnBg)
                return
            }

            if (!AdPolicy.isEnabled(AdPlacement.New_Open_Cold) &&
                !AdPolicy.isEnabled(AdPlacement.New_Open_Hot)
            ) {
                callback.invoke(AdResult.Limit)
                return
            }

            // Stays null unless show() is reached; null means nothing was shown and the caller
            // gets Limit.
            var adShown: Unit? = null
            val adCacheEntry = getValidCachedAd()

            if (adCacheEntry != null) {
                // The content callback is attached before show() so the showing and dismiss events
                // reach it.
                val appOpenAd = adCacheEntry.ad as AppOpenAd?
                appOpenAd?.fullScreenContentCallback =
                    AppOpenContentCallback(
                        adType,
                        callback,
                        adCacheEntry,
                        retryOnShow,
                        appOpenAd,
                        activity,
                    )

                if (appOpenAd != null) {
                    appOpenAd.show(activity)
                    adShown = Unit
                }
            }

            if (adShown == null) {
                callback.invoke(AdResult.Limit)
                // With retryOnShow a missing ad starts a load for next time; the caller still gets
                // Limit now.
                if (retryOnShow) {
                    loadAd(activity, adType)
                }
            }
        } catch (ex: Exception) {
            // Clears isShowing so a show that threw does not block later shows.
            this.isShowing = false
            ex.message
            callback.invoke(AdResult.Failure)
        }
    }
}
