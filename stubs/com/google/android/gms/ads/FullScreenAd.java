// Stand-in for Google Mobile Ads (AdMob): not the real SDK. The common part of the stand-in
// AppOpenAd and InterstitialAd: showing starts the stand-in AdActivity, and that activity reports
// the click and the dismissal back to the ad that started it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Starts AdActivity for this ad, then reports it shown and its impression, and then its value
     * (AdValue.forAdUnit) to the paid listener set by then, the one the shown callback may set.
     */
    public void show(Activity activity) {
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putExtra(AdActivity.EXTRA_AD, AdActivity.register(this));
        activity.startActivity(intent);
        // These callbacks and the paid event come synchronously inside show, before AdActivity has
        // been created, unlike the real SDK, which reports them once the ad is on screen.
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(AdValue.forAdUnit(adUnitId));
        }
    }

    void clicked() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    void dismissed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
