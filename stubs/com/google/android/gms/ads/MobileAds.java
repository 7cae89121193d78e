// Stand-in for Google Mobile Ads (AdMob) MobileAds: not the real SDK. There is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in ads need no SDK state. */
    public static void initialize(Context context) {
    }
}
