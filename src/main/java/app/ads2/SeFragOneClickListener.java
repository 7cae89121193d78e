/*
 * Handles four buttons of the SeFragOneAct screen, picked by the integer set at construction. Each
 * branch opens a screen from the host activity and then asks the interstitial ad manager for an
 * ad. Index 0 opens SeFragThreeAct with New_Full_Setting, 1 opens ScanMoreAct with
 * New_Full_Create, and 2 opens SeFragTwoAct with New_Full_Scan. Any other value opens
 * ScanRecentAct with New_Full_His. The host activity is itself the context, so unlike the fragment
 * listeners there is no check for a missing context.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct;

public final class SeFragOneClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The activity is used both as the Context for the intent and as the context passed to showAd.
     */
    public final SeFragOneAct host;

    public SeFragOneClickListener(SeFragOneAct host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Values above 2 and all negative values fall to the recent-history branch; for example, 7
        // opens ScanRecentAct.
        switch (caseIndex) {
            case 0: { // 设置按钮点击
                SeFragOneAct act = host;
                Intrinsics.checkNotNull(act, "this$0");
                
                Context context = act;
                Intent intent = new Intent(context, SeFragThreeAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);
                
                // The ad call comes after startActivity in every branch. The first argument true
                // and the trailing false and null are the same across all branches.
                InterstitialAdManager.INSTANCE.showAd(
                    true,
                    act,
                    AdPlacement.New_Full_Setting,
                    false,
                    null
                );
                break;
            }
            case 1: { // 创建按钮点击
                SeFragOneAct act = host;
                Intrinsics.checkNotNull(act, "this$0");

                Context context = act;
                Intent intent = new Intent(context, ScanMoreAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);

                InterstitialAdManager.INSTANCE.showAd(
                    true,
                    act,
                    AdPlacement.New_Full_Create,
                    false,
                    null
                );
                break;
            }
            case 2: { // 扫描按钮点击
                SeFragOneAct act = host;
                Intrinsics.checkNotNull(act, "this$0");

                Context context = act;
                Intent intent = new Intent(context, SeFragTwoAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);

                InterstitialAdManager.INSTANCE.showAd(
                    true,
                    act,
                    AdPlacement.New_Full_Scan,
                    false,
                    null
                );
                break;
            }
            default: { // 历史按钮点击
                SeFragOneAct act = host;
                Intrinsics.checkNotNull(act, "this$0");

                Context context = act;
                Intent intent = new Intent(context, ScanRecentAct.class);
                intent.setPackage(context.getPackageName());
                act.startActivity(intent);

                InterstitialAdManager.INSTANCE.showAd(
                    true,
                    act,
                    AdPlacement.New_Full_His,
                    false,
                    null
                );
                break;
            }
        }
    }
}
