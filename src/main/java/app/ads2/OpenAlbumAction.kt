/*
 * A no-argument function that opens ScanAlbumAct from SeFragTwoAct within this app's package, then
 * requests the album full-screen ad placement.
 */
package app.ads2

import android.content.Intent
import app.ads.InterstitialAdManager
import placement.AdPlacement
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct

class OpenAlbumAction(private val activity: SeFragTwoAct) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ScanAlbumAct::class.java)
        // The intent resolves only inside this app.
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
        InterstitialAdManager.showAd(true, activity, AdPlacement.New_Full_Album, false, null)
    }
}
