/*
 * Saves the install referrer on an OK setup response and then reports true; a service disconnect
 * reports false.
 */
package scan.ad.request

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore

// Saves the install referrer (empty on failure) and reports whether the setup finished.
class InstallReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val callback: (Boolean) -> Unit
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        callback.invoke(false)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // A failed read saves an empty string, which AdSyncCoroutine treats as blank and
            // replaces with its fallback trace.
            val referrer = try {
                referrerClient.installReferrer.installReferrer
            } catch (ex: Exception) {
                ""
            }
            ScanAdStore.saveScanRefer(referrer)
        }
        // Non-OK codes still report true but save no referrer.
        callback.invoke(true)
    }
}
