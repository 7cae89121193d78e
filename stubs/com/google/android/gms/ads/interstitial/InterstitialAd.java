// Stand-in for Google Mobile Ads (AdMob) InterstitialAd: not the real SDK. No network: loading
// posts on the main looper either an ad made from the ad-unit id or, for a blank id, a failure.
// Showing is FullScreenAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // The context and request are ignored here, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isBlank()) {
                callback.onAdFailedToLoad(new LoadAdError("Blank ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
