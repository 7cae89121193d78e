/*
 * Opens the scan result screen on top of home, then checks three things. It shows the scanned
 * text, the copy button puts exactly that text on the clipboard with a toast, and the email type
 * button opens SolveRexAct for ScanCreateEnum.Email while finishing the result screen.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The scan result screen. */
@RunWith(RobolectricTestRunner::class)
class ScanResultTest {
    private val driver = AppDriver()

    @Test
    fun showsTheTextCopiesItAndATypeButtonOpensItsEditor() {
        val home = driver.start(Intent(driver.app, SeFragOneAct::class.java))
        // Launcher.start takes a FragmentActivity, hence the cast of the started home.
        ScanLaserResultAct.Launcher.start("hello scan", home as FragmentActivity)
        driver.settle()
        val result = driver.top
        assertTrue(result is ScanLaserResultAct)
        assertEquals("hello scan", result.findViewById<TextView>(R.id.qr_result_laser_content).text.toString())

        driver.click(R.id.qr_icon_copy)
        val clipboard = driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello scan", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Only a non-empty toast is required, so the message wording is not asserted.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        driver.click(R.id.qr_type_email)
        val editor = driver.top as SolveRexAct
        assertEquals(ScanCreateEnum.Email, editor.createEnum)
        // Because the result screen finishes when the editor opens, back from the editor lands on
        // home.
        assertTrue(result.isFinishing)
        driver.back()
        assertTrue(driver.top is SeFragOneAct)
    }
}
