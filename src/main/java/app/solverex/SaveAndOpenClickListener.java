/*
 * A tap either leaves the edit screen or saves what it built and moves on. For any non-zero
 * action, it records the activity's current type and content as a recent entry. It then starts
 * ScanCreateResultAct with that type id and content, shows a full-screen ad and finishes. Action 0
 * only offers an ad and finishes.
 */
package app.solverex;

import app.ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean;
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache;
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum;
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct;

import placement.AdPlacement;

/** Case 0 leaves the edit screen; any other case saves the code to recents and opens the result screen. */
public final class SaveAndOpenClickListener implements View.OnClickListener {

    /**
     * Only 0 means back; any other value, including a negative one, means save and open.
     */
    public final int action;
    public final SolveRexAct activity;

    public SaveAndOpenClickListener(SolveRexAct solveRexAct, int action) {
        this.action = action;
        this.activity = solveRexAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            SolveRexAct editAct = this.activity;
            Intrinsics.checkNotNullParameter(editAct, "this$0");
            // The timestamp is milliseconds since the epoch, taken at the moment of the tap.
            RecentBean recentBean = new RecentBean(editAct.createEnum.getEnumId(), editAct.getContent(), true, System.currentTimeMillis());
            // The recent entry is stored before the result screen is started, so it exists even if
            // starting that screen fails.
            ScanCache.INSTANCE.addRecent(recentBean, 3);
            ScanCreateEnum createEnum = editAct.createEnum;
            // getContent is called a second time here, so the intent carries the content as read
            // at this point.
            String input = editAct.getContent();
            Intrinsics.checkNotNullParameter(createEnum, "createEnum");
            Intent intent = new Intent(editAct, ScanCreateResultAct.class);
            // The type is passed as its enum id, not as the enum object, under the key
            // createEnumCard.
            intent.putExtra("createEnumCard", createEnum.getEnumId());
            intent.putExtra("createInput", input);
            intent.putExtra("isBackLastPager", true);
            // setPackage limits the intent to this app's own package.
            intent.setPackage(editAct.getPackageName());
            editAct.startActivity(intent);
            InterstitialAdManager.showAd(true, editAct, AdPlacement.New_Full_Create_Report, false, null);
            // Finishing after startActivity takes the edit screen off the back stack, so back from
            // the result screen does not return to it.
            editAct.finish();
            return;
        }
        Activity editAct = this.activity;
        Intrinsics.checkNotNullParameter(editAct, "this$0");
        // The back path uses showAdIfEnabled with its own placement, unlike the save path's showAd
        // call.
        InterstitialAdManager.showAdIfEnabled(editAct, AdPlacement.New_Full_Create_Detail_Back);
        editAct.finish();
    }
}
