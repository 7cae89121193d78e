/*
 * Drives the album screen against a content provider registered under the media authority, so the
 * app's image query is answered from two test images: a QR code added at time 100 and an all-black
 * picture added at time 200. The shadow makes getBitmap decode the real bytes. The test checks the
 * newest-first order. It checks that tapping the black picture leaves the album and the history as
 * they were. It checks that tapping the QR code opens the result screen, adds exactly one Text
 * history entry and finishes the album.
 */
package com.rq.scaniver.se.scaniverseqr

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore.Images.Media
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.scan.ui.AlbumAdapter
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.sebean.AlbumBean
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import javax.imageio.ImageIO

/** The album lists the device's images, and a tapped one with a QR code is scanned. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AlbumScanTest.ShadowMediaBitmap::class])
class AlbumScanTest {
    private val driver = AppDriver()

    /** Stands in for the device's media store: image rows (file, date added), listed as asked, and their bytes. */
    class DeviceMedia : ContentProvider() {
        // Row i is served as id i + 1. Rows are never removed, so ids stay stable for the whole
        // test.
        private val rows = ArrayList<ContentValues>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(values!!)
            // The new id is the row count after adding, which matches the numbering query uses;
            // the first insert gets id 1.
            val item = ContentUris.withAppendedId(uri, rows.size.toLong())
            // Opening the item's uri later streams the original file, which is how getBitmap gets
            // the picture's bytes.
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(item) { File(values.getAsString(Media.DATA)).inputStream() }
            return item
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            var ids = rows.indices.map { it + 1L }
            // Only a newest-first sort on date added is honoured, and selection is ignored. For
            // example, dates 100 and 200 turn ids [1, 2] into [2, 1]. Only the _ID column is
            // filled.
            if (sortOrder == "${Media.DATE_ADDED} DESC") ids = ids.sortedByDescending { rows[it.toInt() - 1].getAsLong(Media.DATE_ADDED) }
            return MatrixCursor(arrayOf(Media._ID)).apply { ids.forEach { addRow(arrayOf(it)) } }
        }

        override fun getType(uri: Uri) = "image/png"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** MediaStore's getBitmap decoding the image's bytes as a device does (Robolectric's gives a blank picture). */
    @Implements(Media::class)
    class ShadowMediaBitmap {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
                resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } ?: throw IOException("not an image: $uri")
        }
    }

    private fun addImage(file: File, dateAdded: Long): Uri = driver.app.contentResolver.insert(
        Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put(Media.DATA, file.path); put(Media.DATE_ADDED, dateAdded) })!!

    @Test
    fun tappingTheImageWithAQrCodeOpensTheResultAndAddsItToHistoryWhileTheOtherDoesNothing() {
        // Registering under the media authority makes Media.EXTERNAL_CONTENT_URI resolve to
        // DeviceMedia. It must happen before addImage inserts anything.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val qrCode = addImage(CameraScanTest.qrImage("hello album"), 100)
        val plain = File.createTempFile("plain", ".png")
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", plain)
        val newer = addImage(plain, 200)

        val album = driver.start(Intent(driver.app, ScanAlbumAct::class.java).setPackage(driver.app.packageName)) as ScanAlbumAct
        val list = album.findViewById<RecyclerView>(R.id.rv_ScanProfile)
        val adapter = list.adapter as AlbumAdapter
        driver.settleUntil { adapter.albums.size == 2 }
        // Date 200 sorts before 100, so the black picture is at position 0 and the QR code at
        // position 1.
        assertEquals(listOf(newer, qrCode), adapter.albums.map { (it as AlbumBean).albumUri })
        // A short run of the clock lets the list lay out its rows, so view holders exist for the
        // clicks below.
        driver.settle(100)

        val before = ScanCache.getRecent().size
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The decode runs in the album's lifecycle scope, so once its jobs are gone the outcome of
        // the tap is final.
        driver.settleUntil { album.lifecycleScope.coroutineContext.job.children.none() }
        assertTrue(driver.top === album && !album.isFinishing)
        assertEquals(before, ScanCache.getRecent().size)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.settleUntil { driver.top is ScanLaserResultAct }
        assertEquals("hello album", driver.top.intent.getStringExtra("qrCodeContent"))
        // drop(before) keeps only the entries this test added, and single fails if the tap added
        // none or more than one.
        val entry = ScanCache.getRecent().drop(before).single()
        assertEquals("hello album", entry.recentRealValue)
        assertEquals(ScanCreateEnum.Text.enumId, entry.recentEnumId)
        assertFalse(entry.recentFromCreate)
        assertTrue(album.isFinishing)
    }
}
