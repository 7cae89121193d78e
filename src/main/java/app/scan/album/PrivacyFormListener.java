package app.scan.album;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * showPrivacyOptionsForm requires a listener even when nothing follows the dismissal.
 */
public final class PrivacyFormListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Nothing to do once the privacy options form is closed
    }
}
