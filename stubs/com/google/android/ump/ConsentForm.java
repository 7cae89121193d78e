// Stand-in for Google User Messaging Platform (UMP) ConsentForm: not the real SDK. Only the
// dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
