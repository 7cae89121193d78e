/*
 * Opens a screen from the home fragment and then requests an interstitial ad for that screen's
 * placement; the integer set at construction chooses which. Index 0 opens the more screen with the
 * New_Full_Create placement, and any other index opens the recent screen with New_Full_His.
 * Nothing happens when the fragment has no activity, so no ad is requested either.
 */
package app.ads2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct;

public final class MoreRecentClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * The fragment's activity is looked up on each click, not at construction, so the listener
     * uses whatever activity the fragment has at that moment.
     */
    public final HomeFragment host;

    public MoreRecentClickListener(HomeFragment host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: { // More按钮点击
                HomeFragment fragment = host;
                // Throws a NullPointerException if the listener was built with a null host.
                Intrinsics.checkNotNull(fragment, "this$0");
                
                FragmentActivity context = fragment.getActivity();
                if (context != null) {
                    Intent intent = new Intent(context, ScanMoreAct.class);
                    intent.setPackage(context.getPackageName());
                    // The activity is started before the ad is requested, and the same activity is
                    // passed as the ad's context.
                    context.startActivity(intent);
                    
                    // 显示广告
                    InterstitialAdManager.INSTANCE.showAd(
                        true,
                        context,
                        AdPlacement.New_Full_Create,
                        false,
                        null
                    );
                }
                break;
            }
            default: { // Recent按钮点击
                HomeFragment fragment = host;
                Intrinsics.checkNotNull(fragment, "this$0");
                
                FragmentActivity context = fragment.getActivity();
                if (context != null) {
                    Intent intent = new Intent(context, ScanRecentAct.class);
                    intent.setPackage(context.getPackageName());
                    context.startActivity(intent);
                    
                    // 显示广告
                    InterstitialAdManager.INSTANCE.showAd(
                        true,
                        context,
                        AdPlacement.New_Full_His,
                        false,
                        null
                    );
                }
                break;
            }
        }
    }
}
