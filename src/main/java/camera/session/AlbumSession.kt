/*
 * Lists the device's images as content URIs from MediaStore. The query reads only the _ID column,
 * ordered by DATE_ADDED descending, and each URI is the collection URI with that id appended.
 */
package camera.session

import android.content.ContentUris
import android.provider.MediaStore
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.sebean.AlbumBean

object AlbumSession {
    /** The device's images, newest first; empty when they can't be read. */
    fun searchAlbums(): List<AlbumBean> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val albums = ArrayList<AlbumBean>()
        // Any exception during the query or the loop returns an empty list, not the rows read up
        // to that point.
        try {
            // When query returns null, use is skipped and the empty list is returned.
            ScaniverseApp.AppHolder.getApp().contentResolver.query(
                uri, arrayOf(MediaStore.Images.Media._ID), null, null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    albums.add(AlbumBean(ContentUris.withAppendedId(uri, cursor.getLong(idColumn))))
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }
        return albums
    }
}
