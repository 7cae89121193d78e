/*
 * Checks the tabbed ScanMainAct, where three bottom tabs swap HomeFragment, ScanCaptureFragment
 * and ScanFragment in one container. Each tab's icons and labels show or hide to mark the selected
 * one. assertTab checks both at once: the class of the single visible fragment, and which of a
 * fixed list of nine tab view ids are on screen. The first test walks the tabs and the buttons
 * inside them; the second recreates the activity and requires only a fresh HomeFragment.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.ads2.HomeFragment
import app.ads2.ScanCaptureFragment
import app.ads2.ScanFragment
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAboutAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMainAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanPolicyAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass
import model.AdItem
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine
import android.widget.TextView
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tab UI, ScanMainAct. */
@RunWith(RobolectricTestRunner::class)
class TabUiTest {
    private val driver = AppDriver()

    /** The one fragment shown in the container, and the ids of the shown tab icons and labels. */
    private fun assertTab(main: ScanMainAct, fragment: KClass<out Fragment>, vararg shown: Int) {
        // Filtering on isVisible skips fragments that are added but hidden. Comparing against a
        // one-element list fails if none or two are visible.
        val visible = main.supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf(fragment), visible.map { it::class })
        val tabs = listOf(R.id.im_info_avatar, R.id.im_info_badge, R.id.tv_info_bio, R.id.im_actions_cover,
            R.id.im_actions_share, R.id.tv_actions_name, R.id.im_stats_item, R.id.im_stats_menu, R.id.tv_stats)
        // filter keeps the order of tabs, so the ids in shown must be given in that order: info,
        // then actions, then stats.
        assertEquals(shown.toList(), tabs.filter { main.findViewById<View>(it).isShown })
    }

    @Test
    fun tabsSwitchFragmentsAndTheirButtonsWork() {
        // Only New_Native_Home has a unit, so only the home tab's native slot can fill.
        AdPackingCoroutine(listOf(AdItem(AdPlacement.New_Native_Home.value, "unit-home", 1, 10, 5, 1))).run()
        val main = driver.start(Intent(driver.app, ScanMainAct::class.java)) as ScanMainAct
        val slot = main.findViewById<View>(R.id.native_ad_view2)
        assertTrue("the home tab's ad slot is filled", slot.isShown)
        assertEquals("Ad unit-home", slot.findViewById<TextView>(R.id.ad_headline).text)
        // The selected tab shows two views, here im_info_badge and tv_info_bio, and each other tab
        // shows one icon, e.g. im_actions_cover. The two switches below move the same pattern to
        // actions and then to stats.
        assertTab(main, HomeFragment::class, R.id.im_info_badge, R.id.tv_info_bio, R.id.im_actions_cover, R.id.im_stats_item)
        driver.click(R.id.layout_actions)
        assertTab(main, ScanCaptureFragment::class, R.id.im_info_avatar, R.id.im_actions_share, R.id.tv_actions_name, R.id.im_stats_item)
        driver.click(R.id.layout_stats)
        assertTab(main, ScanFragment::class, R.id.im_info_avatar, R.id.im_actions_cover, R.id.im_stats_menu, R.id.tv_stats)

        // The stats tab's About, Policy and share buttons are expected to behave as on the
        // settings screen in SettingsTest.
        driver.click(R.id.qr_tab_3_about)
        assertTrue(driver.top is ScanAboutAct)
        driver.back()
        driver.click(R.id.qr_tab_3_policy)
        assertTrue(driver.top is ScanPolicyAct)
        driver.back()
        driver.click(R.id.qr_tab_3_share)
        assertEquals(Intent.ACTION_CHOOSER, driver.started.last().action)

        driver.click(R.id.layout_info_icon)
        assertTab(main, HomeFragment::class, R.id.im_info_badge, R.id.tv_info_bio, R.id.im_actions_cover, R.id.im_stats_item)
        driver.click(R.id.qr_tab_1_create)
        assertTrue(driver.top is ScanMoreAct)
        driver.back()
        driver.click(R.id.qr_tab_1_his)
        assertTrue(driver.top is ScanRecentAct)
        // From this screen, history's empty-state scan button returns to the same ScanMainAct and
        // switches it to the capture tab, instead of opening SeFragTwoAct as it does from home.
        driver.click(R.id.recent_empty_scan)
        assertTrue(driver.top === main)
        assertTab(main, ScanCaptureFragment::class, R.id.im_info_avatar, R.id.im_actions_share, R.id.tv_actions_name, R.id.im_stats_item)
    }

    @Test
    fun recreatedActivityShowsOnlyItsOwnHomeFragment() {
        // Built with Robolectric directly and idled by hand, rather than through AppDriver, so
        // recreate() can be called on the controller.
        val controller = Robolectric.buildActivity(ScanMainAct::class.java).setup()
        // Selects the capture tab first, so a selection kept across the recreate would show up in
        // the assertions.
        controller.get().findViewById<View>(R.id.layout_actions).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The assertion below covers every fragment, not just visible ones. So no fragment from
        // before the recreate may come back beside the new HomeFragment, and the capture tab must
        // not stay selected.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.get()
        assertEquals(listOf(HomeFragment::class), main.supportFragmentManager.fragments.map { it::class })
        assertTab(main, HomeFragment::class, R.id.im_info_badge, R.id.tv_info_bio, R.id.im_actions_cover, R.id.im_stats_item)
    }
}
