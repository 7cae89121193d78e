/*
 * Walks through the settings screen. Share starts a chooser wrapping an ACTION_SEND whose text
 * ends with this package's id. About shows the version and by default hides its consent entry and
 * ad skeleton. Policy loads the privacy URL in a WebView with JavaScript, DOM storage and a text
 * zoom of 200. A second test sets UserMessagingPlatform's privacyOptionsRequirementStatus to
 * REQUIRED so About shows its privacy options entry. It puts NOT_REQUIRED back in finally, since
 * that static status would otherwise carry into later tests.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAboutAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanPolicyAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, About and Policy. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val driver = AppDriver()

    @Test
    fun settingsSharesTheAppAndOpensAboutWithItsVersionThenPolicy() {
        val settings = driver.start(Intent(driver.app, SeFragThreeAct::class.java))
        driver.click(R.id.qr_tab_3_share)
        // The chooser is read from the intents AppDriver recorded as started, not from the top
        // activity.
        val chooser = driver.started.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the ending is fixed, "details?id=" followed by driver.app.packageName, so the rest
        // of the link is not asserted.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + driver.app.packageName))

        driver.click(R.id.qr_tab_3_about)
        val about = driver.top as ScanAboutAct
        assertEquals("v1.1.0", about.findViewById<TextView>(R.id.qr_about_version).text.toString())
        assertFalse("privacy options not required", about.findViewById<View>(R.id.qr_about_ump_policy).isShown)
        assertFalse("no ad configured", about.findViewById<View>(R.id.sv_skeleton).isShown)

        driver.click(R.id.qr_about_policy)
        val web = driver.top.findViewById<WebView>(R.id.qr_policy_web)
        // About is destroyed when Policy opens, so the policy back button returns straight to
        // settings.
        assertTrue(driver.top is ScanPolicyAct && about.isDestroyed)
        assertEquals("https://policy.example/privacyPolicy.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // textZoom is a percentage, so 200 shows text at twice the default size of 100.
        assertEquals(200, web.settings.textZoom)
        driver.click(R.id.qr_policy_back)
        assertTrue(driver.top === settings)

        // Policy is also reachable from settings directly. Back from it returns to settings, whose
        // own back button then destroys it.
        driver.click(R.id.qr_tab_3_policy)
        assertTrue(driver.top is ScanPolicyAct)
        driver.back()
        driver.click(R.id.qr_tab_3_back)
        assertTrue(settings.isDestroyed)
    }

    @Test
    fun aboutShowsThePrivacyOptionsEntryWhenConsentRequiresIt() {
        UserMessagingPlatform.privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED
        try {
            val about = driver.start(Intent(driver.app, ScanAboutAct::class.java))
            val entry = about.findViewById<View>(R.id.qr_about_ump_policy)
            // hasOnClickListeners checks that the entry is wired, not only visible. Nothing is
            // asserted about the click beyond the flow going on to About's back button.
            assertTrue(entry.isShown && entry.hasOnClickListeners())
            driver.click(R.id.qr_about_ump_policy)
            driver.click(R.id.qr_about_back)
            assertTrue(about.isDestroyed)
        } finally {
            UserMessagingPlatform.privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        }
    }
}
