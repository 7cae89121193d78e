// Stand-in for Google Mobile Ads (AdMob) LoadAdError: not the real SDK. The stand-in loads fail
// only for a blank ad-unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
