/*
 * Decodes a QR code from a chosen album image. When it yields content, it saves that as a recent
 * Text scan, opens the result screen, shows an interstitial ad and closes the album activity. A
 * null result leaves the activity open with nothing saved. Any exception is swallowed.
 */
package app.scan.album

import android.provider.MediaStore
import validation.AdIdValidator
import placement.AdPlacement
import app.ads.InterstitialAdManager
import app.scan.decode.BitmapQrDecoder
import com.rq.scaniver.se.scaniverseqr.sebean.AlbumBean
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumQrDecodeJob(
    private val activity: ScanAlbumAct,
    private val albumBean: AlbumBean,
) {
    suspend fun run() {
        try {
            // Loads the whole image for albumUri through the activity's content resolver; an
            // unreadable image throws into the empty catch.
            val bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, albumBean.albumUri)
            val content = BitmapQrDecoder.decode(bitmap)
            // Blank content (AdIdValidator.isMalformed) is dropped with no recent entry and no
            // result screen.
            if (content != null && !AdIdValidator.isMalformed(content)) {
                // Saved with the current time before the switch to the main thread.
                ScanCache.addRecent(
                    RecentBean(
                        ScanCreateEnum.Text.enumId,
                        content,
                        false,
                        System.currentTimeMillis()
                    ), 8
                )
                withContext(Dispatchers.Main) {
                    ScanLaserResultAct.Launcher.start(content, activity)
                    InterstitialAdManager.showAd(
                        true,
                        activity,
                        AdPlacement.New_Full_Scan_Report,
                        false,
                        null
                    )
                    // Closing the album screen keeps it out of the back stack behind the result
                    // screen.
                    activity.finish()
                }
            }
        } catch (e: Exception) {
        }
    }
}
