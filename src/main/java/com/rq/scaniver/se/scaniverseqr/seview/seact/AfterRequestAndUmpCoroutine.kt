package com.rq.scaniver.se.scaniverseqr.seview.seact

import app.adconfig.AdPlacement
import app.ads.AppOpenAdManager

internal fun afterRequestAndUmp(act: ScanSplashAct) {
    AppOpenAdManager.loadAd(
        act, AdPlacement.New_Open_Cold
    )
    // Started after the load request; showSplashAd cancels it on event 2.
    act.timeoutTimer.start()
}
