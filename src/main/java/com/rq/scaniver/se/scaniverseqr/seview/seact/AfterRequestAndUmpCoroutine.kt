/*
 * Starts loading the cold-start app-open ad, then starts the splash timeout. The same step is
 * wrapped as a suspend function value so it can be launched.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import placement.AdPlacement
import app.ads.AppOpenAdManager
import kotlinx.coroutines.CoroutineScope

internal fun afterRequestAndUmp(act: ScanSplashAct) {
    AppOpenAdManager.loadAd(
        act, AdPlacement.New_Open_Cold
    )
    // showSplashAd cancels this timer when it gets event ordinal 2.
    act.timeoutTimer.start()
}

/** The coroutine SplashHandlerCallback launches once the ad configuration is ready. */
class AfterRequestAndUmpCoroutine(private val act: ScanSplashAct) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = afterRequestAndUmp(act)
}
