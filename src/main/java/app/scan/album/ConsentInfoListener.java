/*
 * Receives the result of a consent info update for the splash screen. On success it asks the
 * consent platform to load and show the form if one is required, and the splash advances when that
 * flow is dismissed. On failure the splash advances at once, so startup continues either way.
 */
package app.scan.album;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ScanSplashAct activity;

    public ConsentInfoListener(ScanSplashAct scanSplashAct) {
        this.activity = scanSplashAct;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ScanSplashAct scanSplashAct = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(scanSplashAct, new ConsentFormDismissListener(scanSplashAct));
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.activity.goToNextScreen();
    }
}
