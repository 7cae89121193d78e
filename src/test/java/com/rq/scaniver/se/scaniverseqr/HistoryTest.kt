/*
 * Drives the history screen ScanRecentAct through AppDriver, over entries added straight into
 * ScanCache. The helpers read the RecyclerView's rows as "name: content" strings and open a row's
 * delete popup, whose buttons are found in the latest PopupWindow Robolectric recorded. The tests
 * cover order, deleting through the popup, and reopening an entry in the result screen that fits
 * how it was made. They also cover cancelling the popup, the interstitial shown on back, and the
 * two empty-state buttons.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import com.google.android.gms.ads.AdActivity
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct
import model.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine

/** The history screen, its order, taps, delete popup, empty state and back. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val driver = AppDriver()
    private val scanned = RecentBean(1, "https://scanned.example", false, 1000L)
    private val created = RecentBean(4, "mailto:me@created.example", true, 2000L)

    @Before
    fun emptyHistory() = ScanCache.removeRecent(ScanCache.getRecent().toList(), 0)

    private fun openHistory() = driver.start(Intent(driver.app, ScanRecentAct::class.java))
    /**
     * getChildAt indexes the child views currently attached to the RecyclerView, not adapter
     * positions.
     */
    private fun row(i: Int): View = driver.top.findViewById<RecyclerView>(R.id.qr_recent_list).getChildAt(i)
    private fun rows() = driver.top.findViewById<RecyclerView>(R.id.qr_recent_list).let { list ->
        (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.qr_recent_name).text.toString() + ": " +
                row.findViewById<TextView>(R.id.qr_recent_content).text
        }
    }
    /**
     * Settles after the delete tap so the popup is showing before its content view is searched.
     * The button is returned unclicked, so each caller decides what to do with it.
     */
    private fun popupButton(id: Int): View {
        row(0).findViewById<View>(R.id.qr_recent_delete).performClick()
        driver.settle()
        return shadowOf(driver.app).latestPopupWindow.contentView.findViewById(id)
    }

    @Test
    fun entriesShowNewestFirstAndThePopupDeletesOne() {
        ScanCache.addRecent(scanned, 5)
        ScanCache.addRecent(created, 3)
        openHistory()
        // created was added second and has the larger time (2000 against 1000), and it is expected
        // first. Its type 4 is expected to show as Email, and scanned's type 1 as Text.
        assertEquals(listOf("Email: mailto:me@created.example", "Text: https://scanned.example"), rows())
        val icon = row(0).findViewById<ImageView>(R.id.qr_recent_icon)
        // The icon of row 0 has no drawable right after the screen opens, so the test settles
        // until it has one before deleting.
        driver.settleUntil { icon.drawable != null }

        // Keeps the row view itself so the stale taps below can target it after its entry is gone.
        val removed = row(0)
        popupButton(R.id.popup_qr_scan).performClick()
        // Taps on the removed row before the list lays out again find no position and do nothing.
        removed.findViewById<View>(R.id.qr_recent_delete).performClick()
        removed.performClick()
        driver.settle()
        // Still on history: the tap on the removed row opened nothing.
        assertTrue(driver.top is ScanRecentAct)
        assertEquals(listOf("Text: https://scanned.example"), rows())
        // The popup removed the entry from ScanCache as well as from the list.
        assertEquals(listOf(scanned), ScanCache.getRecent())
    }

    @Test
    fun tapsReopenEntriesCancelKeepsThemBackShowsTheHistoryBackAd() {
        ScanCache.addRecent(scanned, 5)
        ScanCache.addRecent(created, 3)
        openHistory()
        row(0).performClick()
        driver.settle()
        assertTrue(driver.top is ScanCreateResultAct)
        // A created entry reopens the create result screen, with its type id 4 and its text passed
        // as extras.
        assertEquals(4, driver.top.intent.getIntExtra("createEnumCard", 0))
        assertEquals(created.recentRealValue, driver.top.intent.getStringExtra("createInput"))
        driver.back()
        row(1).performClick()
        driver.settle()
        assertTrue(driver.top is ScanLaserResultAct)
        // A scanned entry reopens the scan result screen, which shows its text.
        assertEquals(scanned.recentRealValue, driver.top.findViewById<TextView>(R.id.qr_result_laser_content).text.toString())
        driver.back()

        // In this popup, popup_create works as cancel: after it is clicked the popup closes, and
        // both rows and both cache entries remain.
        val cancel = popupButton(R.id.popup_create)
        assertTrue(shadowOf(driver.app).latestPopupWindow.isShowing)
        cancel.performClick()
        driver.settle()
        assertFalse(shadowOf(driver.app).latestPopupWindow.isShowing)
        assertEquals(2, rows().size)
        assertEquals(2, ScanCache.getRecent().size)

        // Registers a unit for New_Full_His_Back and loads it on the history screen, so the back
        // button has an interstitial ready.
        AdPackingCoroutine(listOf(AdItem(AdPlacement.New_Full_His_Back.value, "unit-id", 1, 10, 5, 1))).run()
        val history = driver.top
        InterstitialAdManager.loadAd(history, AdPlacement.New_Full_His_Back)
        driver.settle()
        driver.click(R.id.qr_recent_back)
        // Back both finishes history and puts AdActivity on top.
        assertTrue(history.isFinishing)
        assertTrue(driver.top is AdActivity)
    }

    @Test
    fun emptyHistoryReturnsToScanningOrOpensTheCreateList() {
        driver.start(Intent(driver.app, SeFragOneAct::class.java))
        openHistory()
        // With no entries added, history shows its empty state. Its scan button leads to
        // SeFragTwoAct and its create button to ScanMoreAct.
        driver.click(R.id.recent_empty_scan)
        assertTrue(driver.top is SeFragTwoAct)
        openHistory()
        driver.click(R.id.recent_empty_create)
        assertTrue(driver.top is ScanMoreAct)
    }
}
