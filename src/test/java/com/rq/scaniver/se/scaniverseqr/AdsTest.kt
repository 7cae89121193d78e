/*
 * Exercises the ad managers without any server. configure writes a placement's settings straight
 * into the store through AdPackingCoroutine. Each test then loads, shows, caps or expires ads
 * while AppDriver runs the looper. The managers are objects, so flags such as isShowingFullScreen
 * and ScaniverseApp.inBackground are shared, and a test that flips one sets it back before it
 * ends.
 */
package com.rq.scaniver.se.scaniverseqr

import admodel.AdResult
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ads.AdPolicy
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdActivity
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct
import model.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine
import java.math.BigDecimal

/** Placements with ids from the sync, daily caps, the cache, native ads and revenue. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val driver = AppDriver()

    /** Stores a placement's settings as the ad-config sync does. */
    private fun configure(placement: AdPlacement, unit: String, playCount: Int = 10) =
        AdPackingCoroutine(listOf(AdItem(placement.value, unit, 1, playCount, 5, 1))).run()

    private fun openSettings() = driver.start(Intent(driver.app, SeFragThreeAct::class.java))

    @Test
    fun interstitialIsShownAndCountedThenRefusedAtItsDailyCap() {
        configure(AdPlacement.New_Full_Setting_Back, "unit-back", playCount = 1)
        // The ad is loaded on the settings screen, and the back press that follows is what shows
        // it for this _Back placement.
        InterstitialAdManager.loadAd(openSettings(), AdPlacement.New_Full_Setting_Back)
        driver.settle()
        driver.back()
        assertTrue(driver.top is AdActivity)
        assertTrue(InterstitialAdManager.isShowingFullScreen)
        driver.top.finish()
        // The extra two seconds let any delayed work after the dismissal run before the flag is
        // read.
        driver.settle(2_000)
        assertFalse(InterstitialAdManager.isShowingFullScreen)

        assertFalse("one show reaches the cap of one", AdPolicy.isEnabled(AdPlacement.New_Full_Setting_Back))
        InterstitialAdManager.loadAd(openSettings(), AdPlacement.New_Full_Setting_Back)
        driver.settle()
        driver.back()
        // There is still only one ad activity among all recorded starts, so the second back press
        // at the cap showed nothing.
        assertEquals(1, driver.started.count { it.component?.className == AdActivity::class.java.name })
    }

    @Test
    fun nativeAdIsRenderedIntoTheScreensAdView() {
        configure(AdPlacement.New_Native_Setting, "unit-native")
        // The view is looked up before settling, so the ad that is filled in later is checked on
        // that same view.
        val ad = openSettings().findViewById<View>(R.id.appNativeLayout)
        driver.settle(100)
        assertEquals("Ad unit-native", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Open", ad.findViewById<TextView>(R.id.ad_call_to_action).text.toString())
        assertEquals(View.VISIBLE, driver.top.findViewById<View>(R.id.mainNativeAdView).visibility)
    }

    @Test
    fun appOpenAdShowReportsItsRevenueToTheLogger() {
        configure(AdPlacement.New_Open_Hot, "unit-open")
        val act = openSettings()
        AppOpenAdManager.loadAd(act, AdPlacement.New_Open_Hot)
        driver.settle()
        val results = ArrayList<AdResult>()
        AppOpenAdManager.showAdIfReady(act, AdPlacement.New_Open_Hot, false) { results.add(it) }
        driver.settle()
        assertEquals(listOf(AdResult.Showing), results)
        // The stand-in's value is 1000 micros a character of the unit id, in USD.
        assertEquals(BigDecimal("0.009"), AppEventsLogger.purchaseAmounts.last().stripTrailingZeros())
        assertEquals("USD", AppEventsLogger.purchaseCurrencies.last().currencyCode)
        assertEquals("AdImpression", AppEventsLogger.eventNames.last())
    }

    @Test
    fun cachedAdsExpireAfter57MinutesOrOnceShown() {
        configure(AdPlacement.New_Full_Setting, "unit-full")
        InterstitialAdManager.loadAd(openSettings(), AdPlacement.New_Full_Setting)
        driver.settle()
        // The entry is changed in place, and later calls see the change, so the cache checks the
        // same object it hands out.
        val entry = InterstitialAdManager.getValidCachedAd()!!
        // 56 minutes back is within the 57-minute life, so the entry is still returned.
        entry.timestamp = System.currentTimeMillis() - 56 * 60_000L
        assertTrue(InterstitialAdManager.getValidCachedAd() != null)
        // 58 minutes back is past that life, so the same entry is now refused.
        entry.timestamp = System.currentTimeMillis() - 58 * 60_000L
        assertNull(InterstitialAdManager.getValidCachedAd())
        entry.timestamp = System.currentTimeMillis()
        // A fresh entry that is marked as showing is also refused, so one loaded ad is never
        // handed out twice.
        entry.isShowing = true
        assertNull(InterstitialAdManager.getValidCachedAd())
    }

    @Test
    fun dailyCountersResetWhenTheDayChanges() {
        val placement = AdPlacement.New_Full_His
        configure(placement, "unit-his", playCount = 1)
        assertTrue(AdPolicy.isEnabled(placement))
        // One recorded show meets the cap of one set by configure.
        ScanAdStore.plusDailyShowCount(placement)
        assertFalse(AdPolicy.isEnabled(placement))
        // Storing a past date as the last play day makes the policy see a new day and drop the
        // count.
        ScanAdStore.saveAdOldPlayTime(placement, "2000-01-01")
        assertTrue("a new day clears the counters", AdPolicy.isEnabled(placement))
    }

    @Test
    fun showIsRefusedWhileAnotherAdIsOnScreenOrInTheBackground() {
        configure(AdPlacement.New_Open_Hot, "unit-open")
        val act = openSettings()
        AppOpenAdManager.loadAd(act, AdPlacement.New_Open_Hot)
        driver.settle()
        val results = ArrayList<AdResult>()
        // While a full-screen ad counts as up, the app-open show answers ShowingOther instead of
        // showing.
        InterstitialAdManager.isShowingFullScreen = true
        AppOpenAdManager.showAdIfReady(act, AdPlacement.New_Open_Hot, false) { results.add(it) }
        InterstitialAdManager.isShowingFullScreen = false
        // With the app marked as in the background, the show answers ShowOnBg. Each flag is reset
        // right after its call, so later tests are unaffected.
        ScaniverseApp.inBackground = true
        AppOpenAdManager.showAdIfReady(act, AdPlacement.New_Open_Hot, false) { results.add(it) }
        ScaniverseApp.inBackground = false
        assertEquals(listOf(AdResult.ShowingOther, AdResult.ShowOnBg), results)
    }
}
