package app.ads

import kotlin.random.Random
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.random.nextInt

/**
 * Ad listener that forwards events to the listener registered in NativeAdManager.
 */
internal class InterstitialListener : AdListener() {
    /**
     * Called when an ad is clicked.
     * Notifies the registered listener.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        // The listener may be null, in which case the event is dropped.
        NativeAdManager.listener?.onAdClicked()
    }

    /**
     * Called when an ad fails to load.
     * Resets the loading flag and notifies the registered listener.
     */
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // The loading flag is cleared before the listener runs, so the listener already sees the
        // load as finished.
        NativeAdManager.isLoading = false
        NativeAdManager.listener?.onAdFailed()
        Random.nextInt(IntRange(1, 100))
    }

    /**
     * Called when an impression is recorded for the ad.
     * Notifies the registered listener.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        NativeAdManager.listener?.onImpression()
    }
}
