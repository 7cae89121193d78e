/*
 * Covers creating codes. The list screen opens the editor for a type, the editor's button opens
 * the result screen with the encoded text, and the result's download and share act on the saved
 * picture. Each result is checked by decoding its picture with ZXing rather than reading the shown
 * text, so the assertions cover what actually ends up in the code.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import permission.PermissionConfig
import java.io.ByteArrayOutputStream

/** The create list, the editor and the created code. */
@RunWith(RobolectricTestRunner::class)
class CreateTest {
    private val driver = AppDriver()

    /** The text of the QR code in [bitmap]'s pixels. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the grey levels into black and white before QRCodeReader decodes
        // them. decode throws if no code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private fun codeOf(result: ScanCreateResultAct): String {
        // The bitmap is set some time after the screen starts, so the test waits for it.
        driver.settleUntil { result.qrBitmap != null }
        return decode(result.qrBitmap!!)
    }

    private fun text(id: Int) = driver.top.findViewById<TextView>(id)

    @Test
    fun aUrlGoesFromTheListThroughTheEditorToItsCodeAndTheHistory() {
        driver.start(Intent(driver.app, ScanMoreAct::class.java))
        driver.click(R.id.more_url)
        val editor = driver.top as SolveRexAct
        assertEquals("URL", text(R.id.caption_text).text.toString())
        // Setting the text directly skips typing but still goes through the field's normal setter.
        text(R.id.edit_text).text = "https://example.org/a?b=1"
        driver.click(R.id.create_image)

        val result = driver.top as ScanCreateResultAct
        // The editor finishes once the result opens, which is why back later returns to the list.
        assertTrue(editor.isFinishing)
        assertEquals("URL", text(R.id.qr_type_name).text.toString())
        assertEquals("https://example.org/a?b=1", codeOf(result))
        // The entry for this creation is expected to be the last one, marked as coming from create
        // with the Url type.
        val entry = ScanCache.getRecent().last()
        assertEquals(listOf(ScanCreateEnum.Url.enumId, "https://example.org/a?b=1", true),
            listOf(entry.recentEnumId, entry.recentRealValue, entry.recentFromCreate))
        driver.back()
        assertTrue(driver.top is ScanMoreAct)
    }

    @Test
    fun wifiWithNoEncryptionHidesThePasswordAndSaysSoInTheContent() {
        driver.start(Intent(driver.app, SolveRexAct::class.java).putExtra("createEnumCard", ScanCreateEnum.Wlan.enumId))
        text(R.id.edt_code).text = "home"
        // Choosing no encryption hides the password field and moves the highlight outline from WPA
        // to None, as the backgrounds' resource ids show.
        driver.click(R.id.none_text)
        assertEquals(View.GONE, text(R.id.edt_code_pass).visibility)
        val highlight = shadowOf(text(R.id.none_text).background).createdFromResId
        assertEquals(R.drawable.shape_conner16_stroke_main, highlight)
        assertEquals(R.drawable.shape_conner16_stroke_grey84black38, shadowOf(text(R.id.wpa_text).background).createdFromResId)
        driver.click(R.id.create_image)
        // Every field is written with its trailing line break, even the empty password.
        assertEquals("Encryption: NONE\nNetwork name: home\nPassword: \n", codeOf(driver.top as ScanCreateResultAct))
    }

    @Test
    fun theSiteChooserSwitchesTheSocialTypeAndABlankLinkEncodesEmpty() {
        driver.start(Intent(driver.app, SolveRexAct::class.java).putExtra("createEnumCard", ScanCreateEnum.Fb.enumId))
        val chooser = driver.top.findViewById<View>(R.id.social_list)
        assertEquals(View.VISIBLE, driver.top.findViewById<View>(R.id.action_bar).visibility)
        // The site's icon goes into the action bar's image, not into the create button.
        driver.settleUntil { driver.top.findViewById<ImageView>(R.id.avatar_image).drawable != null }
        driver.click(R.id.action_bar)
        assertEquals(View.VISIBLE, chooser.visibility)
        // Picking a site closes the chooser and changes the field's hint to that site's address.
        driver.click(R.id.social_youtube)
        assertEquals(View.GONE, chooser.visibility)
        assertEquals("https://www.youtube.com/", text(R.id.edit_text).hint.toString())
        driver.click(R.id.create_image)

        val result = driver.top as ScanCreateResultAct
        // The result carries the switched type, Youtube, not the Fb type the editor was opened
        // with.
        assertEquals(ScanCreateEnum.Youtube.enumId, result.intent.getIntExtra("createEnumCard", 0))
        // A blank link is encoded as the word empty instead of an empty code.
        assertEquals("empty", codeOf(result))
    }

    @Test
    fun downloadSavesTheCodeOnceTheAlbumPermissionIsGrantedAndShareSendsIt() {
        val saved = ByteArrayOutputStream()
        val uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1")
        // Stands in for the device's media store: the first image inserted is written here.
        shadowOf(driver.app.contentResolver).registerOutputStream(uri, saved)
        val result = driver.start(Intent(driver.app, ScanCreateResultAct::class.java)
            .putExtra("createEnumCard", ScanCreateEnum.Text.enumId).putExtra("createInput", "saved text")) as ScanCreateResultAct
        // The test waits for the bitmap, so the download has a picture to save.
        codeOf(result)

        driver.click(R.id.qr_icon_download)
        assertEquals(8200, shadowOf(result).lastRequestedPermission.requestCode)
        // The click only asks for the album permission, so nothing has been saved yet and
        // imagePath is still null.
        assertNull(result.imagePath)
        shadowOf(driver.app).grantPermissions(*PermissionConfig.ALBUM_PERMISSIONS)
        result.onRequestPermissionsResult(8200, PermissionConfig.ALBUM_PERMISSIONS, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The toast marks the end of the save, which finishes on another thread.
        driver.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(uri.toString(), result.imagePath)
        // Decoding the saved bytes shows that the written file holds the code itself, not just any
        // picture.
        assertEquals("saved text", decode(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())))

        driver.click(R.id.qr_icon_share)
        driver.settleUntil { driver.started.any { it.action == Intent.ACTION_CHOOSER } }
        val send = driver.started.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share goes through a chooser wrapping an ACTION_SEND intent, which streams the same uri
        // the download saved.
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", uri), listOf(send.action, send.type, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
        // Sharing leaves the result screen open.
        assertFalse(result.isFinishing)
    }
}
