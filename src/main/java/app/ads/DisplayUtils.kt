/*
 * A Runnable that starts the next load after an ad was shown. run picks the interstitial manager
 * when kind is 0 and the app-open manager for any other value.
 */
package app.ads

import android.app.Activity
import placement.AdPlacement

/** Loads the next ad for [placement] after one was shown: kind 0 interstitial, kind 1 app-open. */
class DisplayUtils(
    private val activity: Activity,
    private val placement: AdPlacement,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) InterstitialAdManager.loadAd(activity, placement) else AppOpenAdManager.loadAd(activity, placement)
    }
}
