/*
 * Works like the album action but accepts any FragmentActivity: it starts ScanAlbumAct inside this
 * app's package, then requests the album interstitial.
 */
package app.ads2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ads.InterstitialAdManager
import placement.AdPlacement
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct

class OpenScanAlbumAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ScanAlbumAct::class.java)
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
        // The interstitial is requested only after the album activity has been started.
        InterstitialAdManager.showAd(true, activity, AdPlacement.New_Full_Album, false, null)
    }
}
