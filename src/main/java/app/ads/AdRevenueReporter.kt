package app.ads

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import java.math.BigDecimal
import java.util.Currency

/**
 * Reports ad revenue to Facebook App Events.
 */
object AdRevenueReporter {
    /**
     * Logs the ad revenue as a purchase and as an "AdImpression" event.
     *
     * @param adValue The AdValue containing revenue data
     */
    fun reportAdRevenue(adValue: AdValue) {
        // Any exception, such as Currency.getInstance rejecting an unknown currency code, is
        // swallowed, so reporting revenue never fails the ad callback that called it.
        try {
            // valueMicros is in millionths of the currency unit, e.g. 1_500_000 micros becomes
            // 1.5.
            val revenue = BigDecimal(adValue.valueMicros).divide(BigDecimal(1_000_000.0))
            val logger = AppEventsLogger.newLogger(ScaniverseApp.AppHolder.getApp())

            logger.logPurchase(revenue, Currency.getInstance(adValue.currencyCode))

            val params =
                Bundle().apply {
                    putString("fb_currency", adValue.currencyCode)
                }

            AppEventsLogger
                .newLogger(ScaniverseApp.AppHolder.getApp())
                .logEvent("AdImpression", revenue.toDouble(), params)
        } catch (ignore: Exception) {
        }
    }
}
