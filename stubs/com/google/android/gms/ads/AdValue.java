// Stand-in for Google Mobile Ads (AdMob) AdValue: not the real SDK.
package com.google.android.gms.ads;

/**
 * No precision type here, unlike the real AdValue's getPrecisionType.
 */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /**
     * What a stand-in ad earns for one impression. No network prices it, so it is taken from the
     * ad itself: 1000 micros (0.001) per character of its ad-unit id, in US dollars.
     */
    public static AdValue forAdUnit(String adUnitId) {
        return new AdValue("USD", 1000L * adUnitId.length());
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
