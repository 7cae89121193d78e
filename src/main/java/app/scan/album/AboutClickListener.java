/*
 * Click handler for the about screen, with one instance per button and actionId choosing the
 * action. Id 0 may show an interstitial and then closes the screen. Id 1 replaces the screen with
 * the policy screen. Any other id opens the consent platform's privacy options form.
 */
package app.scan.album;

import android.content.Intent;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;
import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAboutAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanPolicyAct;

public final class AboutClickListener implements View.OnClickListener {
    public final int actionId;
    public final ScanAboutAct activity;

    public AboutClickListener(ScanAboutAct activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ids other than 0 and 1, including negatives, all fall through to the privacy options
        // form.
        switch (actionId) {
            case 0:
                onBackClick(activity, v);
                return;

            case 1:
                onPolicyClick(activity, v);
                return;

            default:
                onPrivacyOptionsClick(activity, v);
        }
    }

    private static final void onBackClick(ScanAboutAct scanAboutAct, View view) {
        InterstitialAdManager.showAdIfEnabled(scanAboutAct, AdPlacement.New_Full_Setting_Back);
        scanAboutAct.finish();
    }

    private static final void onPolicyClick(ScanAboutAct scanAboutAct, View view) {
        Intent intent = new Intent(scanAboutAct, ScanPolicyAct.class);
        // Setting the package keeps the intent inside this app, and finishing afterwards takes the
        // about screen off the back stack.
        intent.setPackage(scanAboutAct.getPackageName());
        scanAboutAct.startActivity(intent);
        scanAboutAct.finish();
    }

    private static final void onPrivacyOptionsClick(ScanAboutAct scanAboutAct, View view) {
        UserMessagingPlatform.showPrivacyOptionsForm(scanAboutAct, new PrivacyFormListener());
    }

}
