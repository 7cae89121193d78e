/*
 * Handles two buttons of the SeFragTwoAct screen, chosen by the integer set at construction. Index
 * 0 requests an ad through showAdIfEnabled with New_Full_Scan_Back and then finishes the activity.
 * Any other value asks ScanHelper for album permission and passes an OpenAlbumAction bound to the
 * same activity.
 */
package app.ads2;

import android.view.View;

import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import app.util.ScanHelper;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct;

public final class SeFragTwoClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SeFragTwoAct host;

    public SeFragTwoClickListener(SeFragTwoAct host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: { // 返回按钮点击
                SeFragTwoAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                InterstitialAdManager.INSTANCE.showAdIfEnabled(act, AdPlacement.New_Full_Scan_Back);
                
                act.finish();
                break;
            }
            default: { // 从相册打开按钮点击
                SeFragTwoAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                // A new OpenAlbumAction wrapping the host activity is built on each click.
                ScanHelper.INSTANCE.makePermissionForAlbum(
                    true,
                    act,
                    new OpenAlbumAction(act)
                );
                break;
            }
        }
    }
}
