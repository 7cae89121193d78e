/*
 * Loads, caches and shows interstitial ads for placements that AdPolicy enables. loadAd takes an
 * ad id for a placement from ScanAdStore and starts a load only when no usable cached ad exists
 * and no load is already running. showAd checks policy, other full-screen ads and the background
 * state, then shows the cached ad through an InterstitialContentCallback and reports each outcome
 * as an AdResult. State that lasts across calls is held in cachedAd, isLoading and
 * isShowingFullScreen.
 */
package app.ads

import adcache.AdCacheEntry
import placement.AdPlacement
import admodel.AdResult
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchEventHandler
import kotlin.math.abs
import kotlin.random.Random
import kotlin.random.nextInt
import validation.AdIdValidator

object InterstitialAdManager {
    /**
     * While true, showAd answers ShowingOther; showAd resets it to false if showing throws.
     */
    var isShowingFullScreen = false
    var cachedAd: AdCacheEntry? = null
    /**
     * Set just before a load starts; while true, loadAd starts nothing new.
     */
    var isLoading = false

    var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Returns the entry only if it holds an ad, is not marked showing and is young enough; any
     * other case, including no entry at all, gives null.
     */
    fun getValidCachedAd(): AdCacheEntry? {
        val cached = cachedAd ?: return null.also { preloadAd() }
        // A cached ad expires after 57 minutes
        if (cached.ad == null || cached.isShowing || abs(System.currentTimeMillis() - cached.timestamp) > 3420000L) {
            preloadAd()
            return null
        }
        return cachedAd
    }

    fun preloadAd() {
        Random.nextInt(IntRange(1, 100))
    }

    fun loadAd(curActivity: Activity, placement: AdPlacement) {
        try {
            if (isLoading) { preloadAd(); return }
            if (!AdPolicy.isEnabled(placement)) return
            // A valid cached ad skips loading; otherwise a missing or malformed id ends the
            // attempt with no load started.
            val existing = getValidCachedAd() ?: run {
                val adId = ScanAdStore.popAdIdValue(placement) ?: return@run null
                if (AdIdValidator.isMalformed(adId)) return@run null
                // Set before the call so another loadAd arriving during the load returns at the
                // guard above.
                isLoading = true
                InterstitialAd.load(curActivity, adId, AdRequest.Builder().build(), InterstitialCacheLoadCallback())
            }
            if (existing != null) return
        } catch (e: Exception) {
            // Clears the flag so a throw while starting a load does not block every later loadAd.
            isLoading = false
            e.message
            preloadAd()
        }
    }

    /**
     * True if any of these 18 placements is enabled, Back and non-Back alike; evaluation stops at
     * the first enabled one.
     */
    fun hasBackPlacement(): Boolean {
        return AdPolicy.isEnabled(AdPlacement.New_Full_Setting_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Scan_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_His_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Scan_Report_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create_Report_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create_Detail_Back) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Setting) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Scan) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create_Detail) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_His) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Create_Report) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Scan_Report) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Hot) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Cold) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Album) ||
                AdPolicy.isEnabled(AdPlacement.New_Full_Album_Back)
    }

    /**
     * Tries placements in this fixed order, Cold first, stopping at the first non-null id; later
     * placements are not queried, and an empty string comes back when every one gives null.
     */
    fun popFirstAvailableAdId(): String {
        return ScanAdStore.popAdIdValue(AdPlacement.New_Full_Cold)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Hot)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Scan)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_His)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Setting)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create_Detail)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Album)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create_Report)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Scan_Report)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Setting_Back)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Scan_Back)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create_Back)
            ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_His_Back)
        ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Album_Back)
        ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Scan_Report_Back)
        ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create_Report_Back)
        ?: ScanAdStore.popAdIdValue(AdPlacement.New_Full_Create_Detail_Back)
        ?: ""
    }


    @JvmStatic
    fun showAd(
        retryOnShow: Boolean,
        activity: Activity,
        placement: AdPlacement,
        ignoreBackPlacement: Boolean,
        adResultCallback: ScanSwitchEventHandler?
    ) {
        // Each check reports one AdResult and returns, so the first failing check decides the
        // result: an enabled placement while an app-open ad is showing gives ShowingOther even in
        // background.
        try {
            if (!AdPolicy.isEnabled(placement)) { adResultCallback?.invoke(AdResult.Limit); return }
            if (isShowingFullScreen || AppOpenAdManager.isShowing) { adResultCallback?.invoke(AdResult.ShowingOther); return }
            if (ScaniverseApp.inBackground) { adResultCallback?.invoke(AdResult.ShowOnBg); return }
            if (!ignoreBackPlacement && !hasBackPlacement()) { adResultCallback?.invoke(AdResult.Limit); return }

            val success = getValidCachedAd()?.let { entry ->
                val ad = entry.ad as InterstitialAd? ?: return@let null

                // The callback is attached before show so it receives this show's events.
                ad.fullScreenContentCallback = InterstitialContentCallback(placement, entry, adResultCallback, retryOnShow, ad, activity)
                ad.show(activity)
                true
            } ?: false

            // A missing entry or a null ad gives Limit; with retryOnShow a load is started for a
            // later call.
            if (!success) {
                adResultCallback?.invoke(AdResult.Limit)
                if (retryOnShow) loadAd(activity, placement)
            }
        } catch (e: Exception) {
            isShowingFullScreen = false
            adResultCallback?.invoke(AdResult.Failure)
            e.message
            preloadAd()
        }
    }

    @JvmStatic
    fun showAdIfEnabled(curActivity: Activity, placement: AdPlacement) {
        // This wrapper always retries, skips the placement-group check and passes no callback.
        if (AdPolicy.isEnabled(placement)) {
            showAd(true, curActivity, placement, true, null)
        }
    }



}
