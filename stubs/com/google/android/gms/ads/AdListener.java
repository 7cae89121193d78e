// Stand-in for Google Mobile Ads (AdMob) AdListener: not the real SDK. AdLoader reports a failed
// load here; a NativeAd reports its impression and clicks here.
package com.google.android.gms.ads;

/**
 * Fewer callbacks than the real AdListener, which also has onAdLoaded, onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
