/*
 * Maps a button's op to an action. Ops 0 and 5 finish the click themselves; every other op picks a
 * ScanCreateEnum for the host screen's openEditor, and any op not listed falls to Text.
 */
package listener

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ads.InterstitialAdManager
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import placement.AdPlacement

/**
 * The back button and the eight type buttons of the scan result and create result screens, told
 * apart by [op]: 0 back, 1 Url, 2 Contact, 3 Email, 4 Fb, 5 the create list, 6 Pos, 7 Sms, 8 Text.
 */
class ResultClickListener(private val act: Activity, private val op: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val createEnum = when (op) {
            // Returns at once, so the host's own back handling runs and no editor opens.
            0 -> return act.onBackPressed()
            1 -> ScanCreateEnum.Url
            2 -> ScanCreateEnum.Contact
            3 -> ScanCreateEnum.Email
            4 -> ScanCreateEnum.Fb
            5 -> {
                act.startActivity(Intent(act, ScanMoreAct::class.java).setPackage(act.packageName))
                // The list screen is started before the interstitial is shown, and this screen
                // finishes after both.
                InterstitialAdManager.showAd(true, act, AdPlacement.New_Full_Create, false, null)
                return act.finish()
            }
            6 -> ScanCreateEnum.Pos
            7 -> ScanCreateEnum.Sms
            else -> ScanCreateEnum.Text
        }
        // Only the two result screens open the editor. For any other Activity the chosen type is
        // dropped.
        when (act) {
            is ScanLaserResultAct -> act.openEditor(createEnum)
            is ScanCreateResultAct -> act.openEditor(createEnum)
        }
    }
}
