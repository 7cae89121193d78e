package com.rq.scaniver.se.scaniverseqr

import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 3 without an ad-config server: the sync fails and no ad is configured. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    init {
        // A closed port on this machine: the sync fails at once.
        System.setProperty("scaniverse.ad.baseUrl", "http://127.0.0.1:1/")
    }

    private val driver = AppDriver()

    @Test
    fun launchReachesHomeAfterTheSplashTimeout() {
        assertTrue(driver.launch() is ScanSplashAct)
        driver.settleUntil { driver.top !is ScanSplashAct }
        assertTrue(driver.top is SeFragOneAct)
    }

    @Test
    fun backFromTheBackgroundOpensTheHotStartScreenWhichClosesItself() {
        driver.launch()
        driver.settleUntil { driver.top is SeFragOneAct }
        driver.toBackground()
        driver.toForeground()
        driver.settle(10)
        assertTrue(driver.top is ScanSwitchAct)
        driver.back()
        assertTrue("back does nothing there", driver.top is ScanSwitchAct)
        driver.settle(12_000)
        assertTrue(driver.top is SeFragOneAct)
    }
}
