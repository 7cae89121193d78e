// Stand-in for Google Mobile Ads (AdMob) NativeAd: not the real SDK. A plain ad made from its
// ad-unit id: texts that name the id and a solid-colour icon. Its first showing in a NativeAdView
// is its impression, which also reports its value (AdValue.forAdUnit) to the paid listener.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Concrete here; the real NativeAd is abstract and only the SDK makes one.
 */
public final class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final Image icon = new Image(new ColorDrawable(Color.DKGRAY));
    private OnPaidEventListener onPaidEventListener;
    private boolean impressed;

    /** Made by the stand-in AdLoader; adListener gets the impression and clicks. */
    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public Image getIcon() {
        return icon;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Stand-in ad for unit " + adUnitId;
    }

    public String getAdvertiser() {
        return "Advertiser of " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Here the impression is counted when the ad is set on a NativeAdView, not when it becomes
     * visible; later calls do nothing.
     */
    void recordImpression() {
        if (impressed) {
            return;
        }
        impressed = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(AdValue.forAdUnit(adUnitId));
        }
    }

    void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
