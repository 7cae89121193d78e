/*
 * Shows the cold-start app-open ad without retry and handles each event by its ordinal. Ordinals
 * 0, 1 and 3 move past the splash, 2 stops the splash timeout, and 4 and 5 start the interstitial
 * flow on the main thread. Other ordinals do nothing.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import placement.AdPlacement
import app.ads.AppOpenAdManager

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 显示开屏广告
 */
internal fun showSplashAd(act: ScanSplashAct) {
    act.adRequested = true
    AppOpenAdManager.showAdIfReady(
        activity = act,
        adType = AdPlacement.New_Open_Cold,
        retryOnShow = false
    ) { event ->
        // Dispatch on the position of the event in its enum
        when (event.ordinal) {
            0, 1 -> {
                ScanSplashAct.navigateToNext(act, null)
            }
            2 -> {
                act.timeoutTimer.cancel()
            }
            3 -> {
                ScanSplashAct.navigateToNext(act, null)
            }
            4, 5 -> {
                // lifecycleScope ties this job to the activity's lifecycle.
                act.lifecycleScope.launch(Dispatchers.Main) {
                    showInsertAdCoroutine(act)
                }
            }
        }
    }
}
