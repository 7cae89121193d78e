/*
 * Runs the launch and resume flows. The splash gives way to home once its timeout passes.
 * Returning from the background shows ScanSwitchAct, which ignores back and later closes by
 * itself. An interstitial on screen is finished as soon as the app goes to the background.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import app.ads.InterstitialAdManager
import com.google.android.gms.ads.AdActivity
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct
import model.AdItem
import org.junit.Assert.assertFalse
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 3 without an ad-config server: the sync fails and no ad is configured. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val driver = AppDriver()

    @Test
    fun launchReachesHomeAfterTheSplashTimeout() {
        assertTrue(driver.launch() is ScanSplashAct)
        // settleUntil, rather than a fixed delay, keeps the test independent of the exact splash
        // timeout.
        driver.settleUntil { driver.top !is ScanSplashAct }
        assertTrue(driver.top is SeFragOneAct)
    }

    @Test
    fun backFromTheBackgroundOpensTheHotStartScreenWhichClosesItself() {
        driver.launch()
        driver.settleUntil { driver.top is SeFragOneAct }
        driver.toBackground()
        driver.toForeground()
        // The short settle lets ScanSwitchAct appear; only the much longer settle(12_000) below
        // lets it close again.
        driver.settle(10)
        assertTrue(driver.top is ScanSwitchAct)
        driver.back()
        assertTrue("back does nothing there", driver.top is ScanSwitchAct)
        driver.settle(12_000)
        assertTrue(driver.top is SeFragOneAct)
    }

    @Test
    fun goingToTheBackgroundClosesTheAdOnScreen() {
        AdPackingCoroutine(listOf(AdItem(AdPlacement.New_Full_Setting_Back.value, "unit", 1, 10, 5, 1))).run()
        val settings = driver.start(Intent(driver.app, SeFragThreeAct::class.java))
        // Loading the ad on the settings screen prepares New_Full_Setting_Back, which back then
        // shows as AdActivity.
        InterstitialAdManager.loadAd(settings, AdPlacement.New_Full_Setting_Back)
        driver.settle()
        driver.back()
        val ad = driver.top
        assertTrue(ad is AdActivity)
        driver.toBackground()
        // Backgrounding both finishes the ad activity and clears InterstitialAdManager's
        // full-screen flag.
        assertTrue(ad.isFinishing)
        assertFalse(InterstitialAdManager.isShowingFullScreen)
    }
}
