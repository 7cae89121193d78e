/*
 * Launches the app as the launcher would and waits until the splash has left. After one more
 * second of clock, it prints the tree of views of the screen reached. The 30-second limit leaves
 * room for the sync and the splash's own wait.
 */
package com.rq.scaniver.se.scaniverseqr

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): launches the app from its launcher intent (the Application is created
 * first), lets the splash run to the screen it reaches and prints that screen. Not part of the
 * test run; start it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        // The splash waits for the ad-config sync, then for an ad or its 12-second timeout.
        driver.settleUntil(30_000) { driver.top !is com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct }
        driver.settle(1_000)
        println(driver.describe())
    }
}
