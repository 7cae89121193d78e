/*
 * Exercises the home screen with and without ad units configured. With units registered through
 * AdPackingCoroutine, the test settles for ScanCache.homeFreshTime so the native slot fills. It
 * then clicks each home button and checks, from the intents AppDriver recorded, that both the
 * target screen and an AdActivity interstitial were started, unwinding back to home after each
 * one. Without units, the native ad views stay hidden and history's empty-state scan button
 * reaches the scanner.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct
import model.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine

/** The home screen, SeFragOneAct. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val driver = AppDriver()

    private fun home() = driver.start(Intent(driver.app, SeFragOneAct::class.java))

    @Test
    fun buttonsOpenTheirScreensWithTheirInterstitialsAndPollingFillsTheAdSlot() {
        val placements = listOf(AdPlacement.New_Full_Create, AdPlacement.New_Full_His, AdPlacement.New_Full_Scan,
            AdPlacement.New_Full_Setting, AdPlacement.New_Native_Home)
        // One unit per placement, named "unit-" plus the placement, so the filled card's headline
        // "Ad unit-New_Native_Home" shows which placement filled it.
        AdPackingCoroutine(placements.map { AdItem(it.value, "unit-$it", 1, 10, 5, 1) }).run()
        val home = home()
        // Settling for homeFreshTime lets at least one round of the home screen's slot polling run
        // before the slot is checked.
        driver.settle(ScanCache.homeFreshTime)
        val slot = home.findViewById<View>(R.id.appNativeLayout)
        assertTrue(slot.isShown)
        assertEquals("Ad unit-New_Native_Home", slot.findViewById<TextView>(R.id.ad_headline).text)

        val buttons = mapOf(R.id.qr_tab_1_create to ScanMoreAct::class, R.id.qr_tab_1_his to ScanRecentAct::class,
            R.id.qr_tab_1_scan to SeFragTwoAct::class, R.id.qr_tab_1_setting to SeFragThreeAct::class)
        for ((id, screen) in buttons) {
            // Cleared for each button, so each check sees only the intents that one click started.
            driver.started.clear()
            driver.click(id)
            val opened = driver.started.mapNotNull { it.component?.className }
            // containsAll leaves the order of the screen and ad intents unasserted. The message
            // prints what was started if the check fails.
            assertTrue(opened.toString(), opened.containsAll(listOf(screen.java.name, AdActivity::class.java.name)))
            // Finishes the top screen and settles, repeatedly, until home is on top again, so the
            // next button is clicked from home.
            while (driver.top !== home) { driver.top.finish(); driver.settle() }
        }

        driver.back()
        assertSame(home, driver.top)
        assertFalse("back keeps home, moving the task to the background", home.isFinishing)
    }

    @Test
    fun withoutAdsNoAdCardShowsAndHistorysScanButtonOpensTheScanner() {
        val home = home()
        assertFalse(home.findViewById<View>(R.id.mainNativeAdView).isShown)
        assertFalse("HomeFragment's slot, empty here", home.findViewById<View>(R.id.native_shimmer).isShown)

        driver.click(R.id.qr_tab_1_his)
        assertTrue(driver.top is ScanRecentAct)
        driver.click(R.id.recent_empty_scan)
        assertTrue(driver.top is SeFragTwoAct)
        driver.back()
        // One back returns to the same home instance, so the empty-state scan button put only one
        // screen above home.
        assertSame("opened once", home, driver.top)
    }
}
