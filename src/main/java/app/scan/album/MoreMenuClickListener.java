/*
 * Click handler for the create menu, with one instance bound to each entry and actionId picking
 * the entry. Id 0 may show an interstitial and then closes the screen. Every other id opens the
 * edit screen for one ScanCreateEnum kind and leaves this screen open. Adding an entry means a new
 * case here and a handler that passes its kind to openEditScreen.
 */
package app.scan.album;

import android.view.View;

import placement.AdPlacement;
import app.ads.InterstitialAdManager;
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final ScanMoreAct activity;


    public MoreMenuClickListener(ScanMoreAct activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ids 1 to 12 map in order to Text, Youtube, Twitter, Whats, Url, Wlan, Email, Sms, Pos,
        // Contact, Phone and Fb; for example, id 6 reaches onWifiClick and opens the Wlan kind.
        switch (actionId) {
            case 0:
                onBackClick(activity, v);
                return;
            case 1:
                onTextClick(activity, v);
                return;
            case 2:
                onYoutubeClick(activity, v);
                return;
            case 3:
                onTwitterClick(activity, v);
                return;
            case 4:
                onWhatsAppClick(activity, v);
                return;
            case 5:
                onUrlClick(activity, v);
                return;
            case 6:
                onWifiClick(activity, v);
                return;
            case 7:
                onEmailClick(activity, v);
                return;
            case 8:
                onSmsClick(activity, v);
                return;
            case 9:
                onPosClick(activity, v);
                return;
            case 10:
                onContactClick(activity, v);
                return;
            case 11:
                onPhoneClick(activity, v);
                return;
            case 12:
                onFbClick(activity, v);
                return;

            // Id 13 and any unlisted id, including negatives and values above 13, open the Ins
            // kind.
            default:
                onInsClick(activity, v);
        }
    }


    /**
     * The ad call comes first; finish then runs unconditionally, so the screen closes whether or
     * not an ad appears.
     */
    private static final void onBackClick(ScanMoreAct scanMoreAct, View view) {
        InterstitialAdManager.showAdIfEnabled(scanMoreAct, AdPlacement.New_Full_Create_Back);
        scanMoreAct.finish();
    }

    /**
     * Each create handler passes one kind and does not finish this screen, unlike onBackClick.
     */
    private static final void onTextClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Text);
    }

    private static final void onYoutubeClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Youtube);
    }

    private static final void onTwitterClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Twitter);
    }

    private static final void onWhatsAppClick(ScanMoreAct scanMoreAct, View view) {

        // The WhatsApp entry uses the Whats kind and is reached by id 4.
        scanMoreAct.openEditScreen(ScanCreateEnum.Whats);
    }

    private static final void onUrlClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Url);
    }

    private static final void onWifiClick(ScanMoreAct scanMoreAct, View view) {

        // The Wi-Fi entry uses the Wlan kind and is reached by id 6.
        scanMoreAct.openEditScreen(ScanCreateEnum.Wlan);
    }

    private static final void onEmailClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Email);
    }

    private static final void onSmsClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Sms);
    }

    private static final void onPosClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Pos);
    }

    private static final void onContactClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Contact);
    }

    private static final void onPhoneClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Phone);
    }

    private static final void onFbClick(ScanMoreAct scanMoreAct, View view) {

        scanMoreAct.openEditScreen(ScanCreateEnum.Fb);
    }

    private static final void onInsClick(ScanMoreAct scanMoreAct, View view) {

        // The Ins kind is the fallback for any id the switch does not list.
        scanMoreAct.openEditScreen(ScanCreateEnum.Ins);
    }

}
