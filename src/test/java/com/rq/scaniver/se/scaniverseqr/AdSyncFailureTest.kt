/*
 * Checks that the ad-config sync survives a server error and an empty list. A local server shared
 * by the class answers 500 during app start. The test waits for the sync state and checks that the
 * splash still reaches the home screen. It then switches the server to 200 with an empty JSON
 * array and runs the sync directly.
 */
package com.rq.scaniver.se.scaniverseqr

import adconfig.AdConfigServer
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placement.AdPlacement
import scan.ad.request.AdStateHolder
import scan.ad.request.AdSyncCoroutine
import java.nio.file.Files

/** Ad-config sync errors: a failed or empty answer stores nothing, and the splash still goes on. */
@RunWith(RobolectricTestRunner::class)
class AdSyncFailureTest {
    companion object {
        /**
         * The server answers from this file, so rewriting it changes what the next request
         * returns.
         */
        private val data = Files.createTempFile("ad-items", ".json")
        private lateinit var server: AdConfigServer

        /** Runs before Robolectric creates the Application, whose start launches the sync. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and baseUrl reports it. The property must
            // be set before the Application is created, because its start sends the first request.
            server = AdConfigServer(0, data).apply { status = 500 }
            System.setProperty("scaniverse.ad.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val driver = AppDriver()

    @Test
    fun aFailedOrEmptyAnswerStoresNothingAndTheSplashStillGoesHome() {
        driver.launch()
        // The state becomes 1 even though the request failed, and that is what lets the splash
        // move on.
        driver.settleUntil { AdStateHolder.state == 1 }
        assertEquals(1, server.requests.size)
        driver.settleUntil { driver.top !is ScanSplashAct }
        assertTrue(driver.top is SeFragOneAct)

        server.status = 200
        Files.writeString(data, "[]")
        var calledBack = false
        // runBlocking waits for the whole sync, so the callback flag and the request count are
        // final when they are checked.
        runBlocking { AdSyncCoroutine { calledBack = true }.run() }
        assertTrue(calledBack)
        assertEquals(2, server.requests.size)
        assertNull(ScanAdStore.popAdIdValue(AdPlacement.New_Open_Cold))
        assertEquals("no sync stamp, so the next start asks again", 0L, ScanAdStore.popSyncAdStp())
    }
}
