// Stand-in for the Facebook SDK's AppEventsLogger: not the real SDK. Nothing is sent anywhere;
// what is logged is kept in the public static lists below, in order, where a test can read it.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class AppEventsLogger {
    public static final List<BigDecimal> purchaseAmounts = new ArrayList<>();
    public static final List<Currency> purchaseCurrencies = new ArrayList<>();
    public static final List<String> eventNames = new ArrayList<>();
    public static final List<Double> eventValues = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        purchaseAmounts.add(purchaseAmount);
        purchaseCurrencies.add(currency);
    }

    /**
     * The parameters bundle is ignored here, though the real logger sends it along with the event.
     */
    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        eventNames.add(eventName);
        eventValues.add(valueToSum);
    }
}
