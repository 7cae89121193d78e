/*
 * Tests the camera scanner using frames read from the image file named by the camera.frames system
 * property. Permissions are granted through the shadow application and then delivered to the
 * activity's result callback. Outcomes are checked through the intents AppDriver records and
 * through the ScanCache history. qrImage draws the QR codes that AlbumScanTest also uses.
 */
package com.rq.scaniver.se.scaniverseqr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import app.ads.InterstitialAdManager
import com.google.android.gms.ads.AdActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMainAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct
import model.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placement.AdPlacement
import scan.ad.request.AdPackingCoroutine
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The camera scanner, opened as the home screen's scan button opens it, and its tab twin. */
@RunWith(RobolectricTestRunner::class)
class CameraScanTest {
    private val driver = AppDriver()

    /** The camera shows [frame] (none: no frames); the scanner opens as the home screen opens it. */
    private fun openScanner(frame: File?): SeFragTwoAct {
        // Clearing the property when frame is null keeps an earlier test's picture from being
        // served.
        if (frame == null) System.clearProperty("camera.frames") else System.setProperty("camera.frames", frame.path)
        return driver.start(Intent(driver.app, SeFragTwoAct::class.java).setPackage(driver.app.packageName)) as SeFragTwoAct
    }

    /** The user grants what [activity] last asked for. */
    private fun grantLastRequest(activity: Activity, code: Int, permission: String) {
        // Checking the code and the single permission first means the grant answers only the
        // request the screen actually made.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(code, request.requestCode)
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The grant goes to the shadow before the callback, so any permission check the app makes
        // while handling the result agrees with it.
        shadowOf(driver.app).grantPermissions(permission)
        activity.onRequestPermissionsResult(code, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.settle()
    }

    /**
     * Filtering by value means entries that other tests may have added do not count.
     */
    private fun entries(text: String) = ScanCache.getRecent().filter { it.recentRealValue == text }

    @Test
    fun theCameraOnceAllowedReadsAQrCodeIntoHistoryAndTheResultScreenThenTheReportAd() {
        // The report placement gets a unit id, so the full-screen ad that follows the scan has
        // something to show.
        AdPackingCoroutine(listOf(AdItem(AdPlacement.New_Full_Scan_Report.value, "unit", 1, 10, 5, 1))).run()
        val scanner = openScanner(qrImage("hello camera"))
        // Loading before the scan means the ad can be ready by the time the result is reached.
        InterstitialAdManager.loadAd(scanner, AdPlacement.New_Full_Scan_Report)
        driver.settle(1000)
        assertTrue("no camera before the permission", driver.top is SeFragTwoAct)

        // Granting lets the camera start, and the following second of clock lets the queued frame
        // be read.
        grantLastRequest(scanner, 0x86, Manifest.permission.CAMERA)
        driver.settle(1000)
        assertTrue("the report ad", driver.started.any { it.component?.className == AdActivity::class.java.name })
        // single fails if the result screen was started more than once, so reading the same frame
        // twice shows up here.
        val result = driver.started.single { it.component?.className == ScanLaserResultAct::class.java.name }
        assertEquals("hello camera", result.getStringExtra("qrCodeContent"))
        val entry = entries("hello camera").single()
        assertEquals(ScanCreateEnum.Text.enumId, entry.recentEnumId)
        assertFalse(entry.recentFromCreate)
        assertFalse("no more frames analysed", scanner.JlJgGlll.JglgJJg)
        // Clearing the property before going back keeps the scanner from reading the same code
        // again once analysis resumes.
        System.clearProperty("camera.frames")
        // Finishing whatever lies above the scanner, the ad and result screens alike, brings the
        // scanner back to the top.
        while (driver.top !== scanner) { driver.top.finish(); driver.settle() }
        assertTrue("back on the scanner, frames are analysed again", scanner.JlJgGlll.JglgJJg)
    }

    @Test
    fun aFrameWithoutACodeLeavesTheScannerAsItIs() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        val blank = File.createTempFile("blank", ".png")
        // A new 300 × 300 RGB image is all black, so it holds no code.
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", blank)
        val before = ScanCache.getRecent().size
        openScanner(blank)
        driver.settle(1000)
        assertTrue(driver.top is SeFragTwoAct)
        // An unchanged screen and an unchanged history size show that a frame with no code is
        // ignored quietly.
        assertEquals(before, ScanCache.getRecent().size)
    }

    @Test
    fun theAlbumButtonAsksForTheAlbumPermissionAndGrantingOpensTheAlbum() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner(null)
        driver.click(R.id.ivAlbum)
        assertTrue(driver.top is SeFragTwoAct)
        // The scanner asks only for READ_MEDIA_IMAGES, and the album opens on the grant, not on
        // the click.
        grantLastRequest(scanner, 8200, Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(driver.top is ScanAlbumAct)
    }

    @Test
    fun theTabScannerReadsAQrCodeAndItsUploadButtonOpensTheAlbum() {
        // Both permissions are granted up front, so neither the tab's camera nor its upload button
        // waits for a prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        System.setProperty("camera.frames", qrImage("hello tab").path)
        driver.start(Intent(driver.app, ScanMainAct::class.java).setPackage(driver.app.packageName))
        driver.click(R.id.layout_actions)
        // One second of clock lets the tab's scanner read the frame and open the result screen.
        driver.settle(1000)
        assertEquals("hello tab", (driver.top as ScanLaserResultAct).intent.getStringExtra("qrCodeContent"))
        // Exactly one entry is added: the frame is read once even though the clock ran for a full
        // second.
        assertEquals(1, entries("hello tab").size)

        System.clearProperty("camera.frames")
        driver.top.finish()
        driver.settle()
        driver.click(R.id.touchUploadImage)
        assertTrue(driver.top is ScanAlbumAct)
    }

    companion object {
        /** A PNG of a QR code holding [text]. */
        fun qrImage(text: String): File {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
            // A true module is drawn black (0) and everything else white (0xffffff), at one pixel
            // per matrix cell.
            for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
            return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
        }
    }
}
