/*
 * Holds one cached ad together with its load time and its shown flag. markRendered sets that flag,
 * and AdUtils.isEntryValid reads all three fields before the ad is reused.
 */
package adcache

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded ad with its load time. [kind]: 0 interstitial, 1 native, 2 app-open.
 * [isShowing] is set once the ad has been shown or rendered, after which it is not used again.
 */
class AdCacheEntry(val kind: Int = 0) {
    var ad: Any? = null
    var timestamp = 0L
    var isShowing = false
    val nativeAd: NativeAd? get() = ad as? NativeAd

    fun markRendered(rendered: Boolean) {
        isShowing = rendered
    }
}
