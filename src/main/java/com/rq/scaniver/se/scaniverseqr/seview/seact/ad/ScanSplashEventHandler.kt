/*
 * Handles the result of the app-open ad that ScanSwitchAct's timer shows. Results 0, 1 and 3 close
 * the screen once, guarded by the shared finishing flag. Result 2 only stops the timer, and 4 or 5
 * fall back to the interstitial.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.ad

import admodel.AdResult
import app.ads.NativeAdManager

class ScanSplashEventHandler(private val activity: ScanSwitchAct) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Results are matched by their declaration order in AdResult.
        when (result.ordinal) {
            0, 1, 3 -> {
                if (!activity.finishing) {
                    activity.finishing = true
                    activity.timer.cancel()
                    NativeAdManager.listener = null
                    activity.finish()
                }
            }

            2 -> activity.timer.cancel()

            4, 5 -> ScanSwitchAct.showFullScreenAd(activity)

            else -> {}
        }
    }
}
