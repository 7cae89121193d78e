/*
 * Fetches ad settings from the ad API, persists them via AdPackingCoroutine, then invokes the
 * callback. The sync timestamp is saved only after persisting, so failed, empty or non-200 fetches
 * retry on the next call.
 */
package scan.ad.request

import android.os.Build
import android.provider.Settings
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringEncoder
import java.net.HttpURLConnection

// Fetches the ad configuration at most every 58 minutes; the callback runs once on every path.
class AdSyncCoroutine(private val callback: () -> Unit) {

    suspend fun run() {
        try {
            // abs also treats a stamp up to 58 minutes ahead as recent; e.g. a sync 30 minutes ago
            // gives 1,800,000 ms, within 3,480,000, so no fetch happens.
            if (Math.abs(System.currentTimeMillis() - ScanAdStore.popSyncAdStp()) <= 58 * 60 * 1000L) {
                callback.invoke()
                return
            }
            var deviceToken = "${Settings.Secure.getString(
                ScaniverseApp.AppHolder.getApp().contentResolver,
                Settings.Secure.ANDROID_ID
            )}${Build.TIME}"
            try {
                // If encoding throws, the raw ANDROID_ID plus build time string is sent instead.
                deviceToken = StringEncoder.encode(deviceToken)
            } catch (e: Exception) {
            }
            val refer = ScanAdStore.getScanRefer()
            // A blank saved referrer falls back to the token plus a _primeval suffix.
            val trace = if (refer.isBlank()) "${deviceToken}_primeval" else refer
            val response = RetrofitHolder.customInterf.fetchAdvertisingList(
                trace,
                0,
                deviceToken,
                "ScaniverseQR",
                "44033875"
            )
            val ads = if (response?.code() == HttpURLConnection.HTTP_OK) response.body() else null
            if (ads == null || ads.isEmpty()) {
                callback.invoke()
                return
            }
            withContext(Dispatchers.IO) {
                AdPackingCoroutine(ads).run()
            }
            ScanAdStore.saveSyncAdStp(System.currentTimeMillis())
            callback.invoke()
        } catch (e: Exception) {
            callback.invoke()
        }
    }
}
