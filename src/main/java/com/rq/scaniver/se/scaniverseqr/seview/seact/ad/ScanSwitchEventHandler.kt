/*
 * Handles the result of the interstitial shown by ScanSwitchAct.showFullScreenAd. Result 2 only
 * stops the timer. Results 0, 1, 3, 4 and 5 close the screen once, through the finishing flag
 * shared with the activity.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.ad

import admodel.AdResult
import app.ads.NativeAdManager

class ScanSwitchEventHandler(private val activity: ScanSwitchAct) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Results are matched by their declaration order in AdResult.
        when (result.ordinal) {
            0, 1, 3, 4, 5 -> {
                if (!activity.finishing) {
                    activity.finishing = true
                    activity.timer.cancel()
                    NativeAdManager.listener = null
                    activity.finish()
                }
            }
            2 -> activity.timer.cancel()
            else -> {}
        }
    }
}
