/*
 * When a valid interstitial is cached, sets adRequested, cancels the splash timeout and navigates
 * with a callback that shows the ad. Otherwise it navigates with no callback.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import app.ads.InterstitialAdManager
import placement.AdPlacement

/**
 * The splash's fallback when the app-open ad could not be shown: a cached interstitial is shown
 * over the main screen, else the main screen opens directly.
 */
internal suspend fun showInsertAdCoroutine(act: ScanSplashAct) {
    if (InterstitialAdManager.getValidCachedAd() != null) {
        act.adRequested = true
        act.timeoutTimer.cancel()
        ScanSplashAct.navigateToNext(act) {
            InterstitialAdManager.showAd(false, act, AdPlacement.New_Full_Cold, false, null)
        }
    } else {
        ScanSplashAct.navigateToNext(act, null)
    }
}
