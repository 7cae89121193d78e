/*
 * Runs the full start-up path against a local ad-config server fed a copy of the default data. It
 * covers launch, sync, storing of placement ids and caps, the app-open ad, and landing on home
 * once that ad closes. It then checks that an immediate second sync makes no request but still
 * calls back.
 */
package com.rq.scaniver.se.scaniverseqr

import adconfig.AdConfigServer
import com.google.android.gms.ads.AdActivity
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placement.AdPlacement
import scan.ad.request.AdStateHolder
import scan.ad.request.AdSyncCoroutine
import java.nio.file.Files
import java.nio.file.Paths

/** Jobs 1 and 2 against the ad-config stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AdSyncTest {
    companion object {
        private lateinit var server: AdConfigServer

        /** Runs before Robolectric creates the Application, whose start launches the sync. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Serving a temp copy means nothing written during the run can reach the default data
            // file.
            val data = Files.createTempFile("ad-items", ".json")
            Files.copy(Paths.get(AdConfigServer.DEFAULT_DATA), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
            server = AdConfigServer(0, data)
            System.setProperty("scaniverse.ad.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val driver = AppDriver()

    @Test
    fun launchSyncsTheAdsThenShowsTheAppOpenAdAndClosingItLandsHome() {
        driver.launch()
        // Both conditions are needed: the sync state is set on another thread, and the splash
        // counts as left once the ad's activity is on top.
        driver.settleUntil { AdStateHolder.state == 1 && driver.top !is ScanSplashAct }
        assertEquals(1, server.requests.size)
        val headers = server.requests[0].headers
        // Each header name is passed as the failure message, so a missing header is named in the
        // report.
        for (name in listOf("package", "verSign", "time", "Authorization", "R-f-Url")) assertTrue(name, headers.containsKey(name))
        // This check expects the data file to give each unit id as stub- followed by the
        // placement's name.
        assertEquals("stub-New_Native_Home", ScanAdStore.popAdIdValue(AdPlacement.New_Native_Home))
        assertTrue(ScanAdStore.popAdShowLimit(AdPlacement.New_Open_Cold))

        assertTrue(driver.top is AdActivity)
        // Once the ad's activity finishes and the stack settles, the screen beneath it must be the
        // home screen.
        driver.top.finish()
        driver.settle()
        assertTrue(driver.top is SeFragOneAct)

        // A second sync within 58 minutes does not call the server, and still calls back.
        var calledBack = false
        runBlocking { AdSyncCoroutine { calledBack = true }.run() }
        assertTrue(calledBack)
        assertEquals(1, server.requests.size)
    }
}
