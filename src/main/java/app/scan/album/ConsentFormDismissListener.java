/*
 * Moves the splash screen on once the consent form flow ends, ignoring any FormError, so a form
 * problem does not stall startup.
 */
package app.scan.album;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ScanSplashAct activity;

    public ConsentFormDismissListener(ScanSplashAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        this.activity.goToNextScreen();
    }
}
