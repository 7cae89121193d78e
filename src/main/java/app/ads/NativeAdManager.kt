/*
 * Loads native ads through the Google Mobile Ads AdLoader into one cache slot shared by all
 * placements, and reports to one shared listener. loadNativeAd checks that at least one native
 * placement is enabled, then returns a still-valid cached ad, skips a request already in flight,
 * or starts a new one. populateAdView binds a loaded ad's assets into a NativeAdView. AdPollTimer
 * repeats this on every tick while the app is in the foreground and no full-screen ad is showing,
 * and renders the ad once a valid one is cached.
 */
package app.ads

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import camera.session.AdUtils
import camera.session.NativeAdLoadedListener
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import app.listener.AdListener2
import placement.AdPlacement
import adcache.AdCacheEntry
import kotlin.random.nextInt
import kotlin.random.Random

object NativeAdManager {

    /**
     * Set just before a request starts so that other calls return early. The only reset in this
     * file is in loadNativeAd's catch block.
     */
    var isLoading = false
    /**
     * One slot for every placement. It is only handed out through getCachedAd, which rejects
     * entries that AdUtils.isEntryValid refuses.
     */
    @JvmField var cachedAd: AdCacheEntry? = null
    /**
     * Holds the last non-null listener given to loadNativeAd. It is shared by every caller, so a
     * newer caller replaces an older one.
     */
    var listener: AdListener2? = null
    val mainHandler = Handler(Looper.getMainLooper())

    fun logAdEvent() {
        Random.nextInt(IntRange(1, 100))
    }

    fun scheduleReload(scene: AdPlacement) {
        // Clears the listener first. The delayed reload passes null, so its callbacks reach no one
        // until a later caller sets a new listener.
        listener = null
        // 延迟后重新加载
        mainHandler.postDelayed({ loadNativeAd(scene, null) }, 500)
    }

    /**
     * The || chain stops at the first enabled placement. Because isEnabled can reset daily
     * counters, placements after that one are not checked on this call.
     */
    fun isAnyNativeSceneEnabled(): Boolean {
        return AdPolicy.run {
                    isEnabled(AdPlacement.New_Native_Album)|| isEnabled(AdPlacement.New_Native_Setting)
                    || isEnabled(AdPlacement.New_Native_Detail) || isEnabled(AdPlacement.New_Native_Scan)
                    || isEnabled(AdPlacement.New_Native_His) || isEnabled(AdPlacement.New_Native_Scan_Report)
                    || isEnabled(AdPlacement.New_Native_Create_Report) || isEnabled(AdPlacement.New_Native_Home)
                    || isEnabled(AdPlacement.New_Native_Create) || isEnabled(AdPlacement.New_Native_Switch)
        }
    }

    fun loadNativeAd(placement: AdPlacement, adListener2: AdListener2?) {
        try {
            // A null argument keeps the listener that is already set.
            if (adListener2 != null) listener = adListener2
            if (!isAnyNativeSceneEnabled()) {
                listener?.onAdFailed()
                logAdEvent()
                return
            }
            // A valid cached ad is reported as loaded whatever the placement asked for, and no new
            // request is made.
            if (getCachedAd() != null) {
                listener?.onAdLoaded()
                return
            }
            // A request is in flight, so return with no callback.
            if (isLoading) return

            val adId = ScanAdStore.popAdIdValue(placement)
            if (adId.isNullOrBlank()) {
                listener?.onAdFailed()
                logAdEvent()
                return
            }

            // Set before the loader is built so that calls arriving meanwhile stop at the
            // isLoading check.
            isLoading = true
            val context = ScaniverseApp.AppHolder.getApp()
            // Uses the placement's ad id, InterstitialListener for ad events and
            // NativeAdLoadedListener for the loaded ad, and starts video ads muted.
            val adLoader =
                AdLoader.Builder(context, adId).withAdListener(InterstitialListener()).forNativeAd(
                    NativeAdLoadedListener(14)
                ).withNativeAdOptions(
                    NativeAdOptions.Builder().setVideoOptions(
                        VideoOptions.Builder().setStartMuted(true).build()
                    ).build()
                ).build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } catch (ignore: Exception) {
            // Clears the flag so that a later call can try again.
            isLoading = false
            listener?.onAdFailed()
        }
    }

    /**
     * Binds each asset only if the layout contains its view, and registers each bound view with
     * the NativeAdView so the SDK can attach it to the ad.
     */
    fun populateAdView(scene: AdPlacement, adView: NativeAdView, nativeAd: NativeAd) {
        try {
            val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
            if (iconView != null) {
                var hasIcon = false
                if (nativeAd.getIcon() != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(nativeAd.getIcon()!!.getDrawable())
                    hasIcon = true
                }
                // An ad with no icon hides the icon view instead of leaving an old image.
                if (!hasIcon) iconView.visibility = View.GONE
            }

            val headline = adView.findViewById<TextView>(R.id.ad_headline)
            if (headline != null) {
                headline.text = nativeAd.getHeadline()
                adView.headlineView = headline
            }

            val body = adView.findViewById<TextView>(R.id.ad_body)
            if (body != null) {
                body.text = nativeAd.getBody()
                adView.bodyView = body
            }

            val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
            if (advertiser != null) {
                advertiser.text = nativeAd.getAdvertiser()
                adView.advertiserView = advertiser
            }

            val mediaContainer = adView.findViewById<CardView>(R.id.ad_media_container)
            if (mediaContainer != null) {
                val mediaView = adView.findViewById<View>(R.id.ad_media)
                // If ad_media is missing or is not a MediaView, the cast throws and the catch
                // skips the rest, including setNativeAd.
                adView.mediaView = mediaView as MediaView
            }

            val ctaButton = adView.findViewById<Button>(R.id.ad_call_to_action)
            if (ctaButton != null) {
                ctaButton.visibility = View.VISIBLE
                ctaButton.setBackgroundResource(R.drawable.native_ad_button_background)
                ctaButton.text = nativeAd.getCallToAction()
                adView.callToActionView = ctaButton
            }

            // Called last, after every asset view has been assigned.
            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            Random.nextInt(IntRange(1, 100))
            logAdEvent()
        }
    }

    /**
     * An invalid entry is not cleared from cachedAd; it is only hidden from callers.
     */
    fun getCachedAd(): AdCacheEntry? {
        return if (AdUtils.isEntryValid(cachedAd)) {
            cachedAd
        } else {
            logAdEvent()
            null
        }
    }

    /**
     * Runs every freshTime ms with no practical end, since the total is Long.MAX_VALUE; it stops
     * only when cancelled.
     */
    class AdPollTimer(
        val adType: AdPlacement, val skeleton: SkeletonLayout, val nativeAdView: NativeAdView, freshTime: Long
    ) : CountDownTimer(Long.MAX_VALUE, freshTime) {

        /**
         * CountDownTimer also calls this once right after start(). Ticks that fall while the app
         * is in the background or a full-screen ad is showing do nothing.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (!ScaniverseApp.inBackground && !AppOpenAdManager.isShowing && !InterstitialAdManager.isShowingFullScreen) {
                Random.nextInt(IntRange(1, 1000))

                // Each tick installs a new listener. When a valid ad is already cached, onAdLoaded
                // runs during this call and the ad is rendered at once.
                loadNativeAd(adType, object : AdListener2 {
                    private var entry: AdCacheEntry? = null
                    override fun onAdLoaded() {
                        entry = getCachedAd()
                        // Checks the entry again because it may have become invalid since loading.
                        if (AdUtils.isEntryValid(entry)) {
                            skeleton.showOriginal()
                            Random.nextInt(IntRange(1, 1000))
                            populateAdView(adType, nativeAdView, entry!!.nativeAd!!)
                            entry!!.markRendered(true)
                        }
                    }

                    override fun onAdFailed() {
                    }

                    override fun onAdClosed() {
                        // A closed ad triggers a reload 500 ms later.
                        scheduleReload(adType)
                    }

                    override fun onAdClicked() {
                    }
                })
            }
        }

        override fun onFinish() {
            // 不会触发，因为 Long.MAX_VALUE 很大
        }
    }
}
