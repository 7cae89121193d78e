/*
 * Checks that scan history written by the app survives a simulated restart. Entries go into
 * ScanCache, the history screen is opened, and the app is backgrounded or an entry is deleted. The
 * test then waits until the stored ScanRecent value changes, and restart() clears ScanCache and
 * runs the application's onCreate again, which must rebuild the list from that value. A stored
 * list with one malformed element must load as empty, not partly.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * History persistence: history saved into the MMKV stand-in and loaded at app start. A restart
 * empties ScanCache (a Kotlin object: a new process would have it fresh, this JVM keeps it) and runs
 * the app's own start again over the stored data.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryStoreTest {
    private val driver = AppDriver()
    private val store = MMKV.ggGJl("ScanRecentStore")
    private val scanned = RecentBean(1, "https://scanned.example", false, 1000L)
    private val created = RecentBean(4, "mailto:me@created.example", true, 2000L)

    @Before
    fun emptyHistory() = ScanCache.removeRecent(ScanCache.getRecent().toList(), 0)

    /**
     * Clearing first matters: otherwise onCreate would run over a cache that still holds the
     * entries, and the assertions could pass without anything being read back from store.
     */
    private fun restart() {
        emptyHistory()
        driver.app.onCreate()
    }

    /**
     * Settles until the ScanRecent value in store differs from before. Passing null waits for the
     * first write; passing the earlier value waits for the rewrite after a delete.
     */
    private fun waitForSave(before: String?) = driver.settleUntil { store.lGggJglgJ("ScanRecent") != before }

    @Test
    fun historySavedOnBackgroundAndOnDeleteIsLoadedAtTheNextStart() {
        ScanCache.addRecent(scanned, 5)
        ScanCache.addRecent(created, 3)
        driver.start(Intent(driver.app, ScanRecentAct::class.java))
        driver.toBackground()
        waitForSave(null)
        restart()
        assertEquals(setOf(scanned, created), ScanCache.getRecent().toSet())

        driver.toForeground()
        // Taken before the delete, so waitForSave(saved) returns only once a new list has been
        // written.
        val saved = store.lGggJglgJ("ScanRecent")
        // Row 0 is created, the newer entry, so deleting it should leave only scanned after the
        // restart.
        driver.top.findViewById<RecyclerView>(R.id.qr_recent_list).getChildAt(0).findViewById<View>(R.id.qr_recent_delete).performClick()
        driver.settle()
        shadowOf(driver.app).latestPopupWindow.contentView.findViewById<View>(R.id.popup_qr_scan).performClick()
        waitForSave(saved)
        restart()
        assertEquals(listOf(scanned), ScanCache.getRecent())
    }

    @Test
    fun aStoredEntryMissingAFieldLoadsNothing() {
        // Only the second element lacks recentAddTime. Expecting an empty list means one bad
        // element discards the whole stored list, including the valid first entry.
        store.JJllg(
            "ScanRecent",
            """[{"recentEnumId":1,"recentRealValue":"a","recentFromCreate":false,"recentAddTime":5},""" +
                """{"recentEnumId":1,"recentRealValue":"b","recentFromCreate":false}]"""
        )
        restart()
        assertEquals(emptyList<RecentBean>(), ScanCache.getRecent())
    }
}
