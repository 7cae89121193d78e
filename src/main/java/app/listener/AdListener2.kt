/*
 * onImpression alone has an empty default body, so an implementer may leave it out.
 */
package app.listener

/** Native ad events, as NativeAdManager hands them to the screen that asked for the ad. */
interface AdListener2 {
    fun onAdLoaded()
    fun onAdFailed()
    fun onAdClosed()
    fun onAdClicked()
    fun onImpression() {}
}
