/*
 * Fetches the album list from AlbumSession, then replaces the adapter's contents and redraws it on
 * the main thread.
 */
package app.scan.album

import camera.session.AlbumSession
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumListLoadJob(private val activity: ScanAlbumAct) {
    suspend fun run() {
        val albums = AlbumSession.searchAlbums()
        withContext(Dispatchers.Main) {
            val adapter = activity.adapter.value
            // Cleared first so the new list replaces the old one rather than appending.
            adapter.albums.clear()
            adapter.albums.addAll(albums)
            adapter.notifyDataSetChanged()
        }
    }
}
