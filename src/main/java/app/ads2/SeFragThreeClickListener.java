/*
 * Handles the buttons of the SeFragThreeAct screen, chosen by the integer set at construction.
 * Index 0 requests an ad through showAdIfEnabled with New_Full_Setting_Back and then finishes the
 * activity. Index 1 opens the about screen, and any other value opens the policy screen; neither
 * of these two requests an ad.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAboutAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanPolicyAct;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct;

public final class SeFragThreeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SeFragThreeAct host;

    public SeFragThreeClickListener(SeFragThreeAct host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: { // 返回按钮点击
                SeFragThreeAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                // The ad is requested before finish(), so the call receives the activity before it
                // is asked to close.
                InterstitialAdManager.INSTANCE.showAdIfEnabled(act, AdPlacement.New_Full_Setting_Back);
                
                act.finish();
                break;
            }
            case 1: { // About按钮点击
                SeFragThreeAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                // The activity is its own Context, so no null check is needed before building the
                // intent.
                Context context = act;
                Intent intent = new Intent(context, ScanAboutAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);
                break;
            }
            default: { // Policy按钮点击
                SeFragThreeAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                Context context = act;
                Intent intent = new Intent(context, ScanPolicyAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);
                break;
            }
        }
    }
}
