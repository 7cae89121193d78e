/*
 * Shows an interim screen with an optional native ad while an 11-second timer waits for a cached
 * full-screen ad. onCreate sets the layout, starts loading the app-open ad and, if policy allows,
 * the native ad behind a skeleton, then starts the timer. Each tick can show at most one
 * full-screen ad, because adRequested makes later ticks return early. The two result handlers and
 * onFinish share the finishing flag, so cancel-and-finish runs once. The timer and the static
 * native-ad listener are cleared on each close path and in onDestroy.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.ad

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.aaeend.AIdnaiuuasdActivity
import app.ads.AdPolicy
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ui.binding.AdViewHelper
import app.ui.binding.PlaceholderBinding
import androidx.core.content.ContextCompat
import placement.AdPlacement
import adcallback.NativeAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanSwitchAct : AIdnaiuuasdActivity() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Sets adRequested first so the remaining ticks stop trying, then shows the interstitial
         * with ScanSwitchEventHandler receiving its result. The first argument is true only when
         * launchCount is above 2.
         */
        fun showFullScreenAd(act: ScanSwitchAct) {
            act.adRequested = true
            InterstitialAdManager.showAd(ScaniverseApp.launchCount > 2, act, AdPlacement.New_Full_Hot, false, ScanSwitchEventHandler(act))
        }
    }

    /**
     * Inflates without a parent and checks the required children in order. id always holds the
     * child currently being checked, so the first missing one is named in the exception. The
     * native ad child is passed to AdViewHelper.bind before the later children are checked.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.qr_layout_empty_splash, null, false)
        // Every required child must be present; otherwise the missing one is reported.
        var id = R.id.qr_splash_bar
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.qr_splash_bar) != null) {
            id = R.id.qr_splash_logo
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.qr_splash_logo) != null) {
                id = R.id.qr_splash_name
                if (ViewBindings.findChildViewById<TextView>(view, R.id.qr_splash_name) != null) {
                    id = R.id.qr_splash_native
                    val adView = ViewBindings.findChildViewById<View>(view, R.id.qr_splash_native)
                    if (adView != null) {
                        AdViewHelper.bind(adView)
                        id = R.id.qr_splash_native_skeleton
                        if (ViewBindings.findChildViewById<SkeletonLayout>(view, R.id.qr_splash_native_skeleton) != null) {
                            id = R.id.qr_splash_progress
                            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.qr_splash_progress) != null) {
                                return@lazy PlaceholderBinding(view as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * These look up views through the activity, so they work only after setContentView in onCreate
     * has run.
     */
    val nativeAdView by lazy { findViewById<NativeAdView>(R.id.qr_splash_native) }
    val skeletonLayout by lazy { findViewById<SkeletonLayout>(R.id.qr_splash_native_skeleton) }
    /**
     * Set as soon as any full-screen ad is shown, which turns every later tick into a no-op.
     */
    private var adRequested = false
    /**
     * Read and set by both event handlers and by onFinish, so that only the first close path
     * cancels the timer and finishes.
     */
    var finishing = false
    /**
     * Makes sure the interstitial load starts on only the first tick that falls back to it.
     */
    private var fullAdRequested = false
    private val adType = AdPlacement.New_Native_Switch

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.statusBarColor = ContextCompat.getColor(this, R.color.disable)
        setContentView(binding.rootView)
        // Both loads start as child coroutines on the main thread, and timer.start runs without
        // waiting for either of them.
        lifecycleScope.launch(Dispatchers.Main) {
            launch { AppOpenAdManager.loadAd(this@ScanSwitchAct, AdPlacement.New_Open_Hot) }
            launch {
                if (AdPolicy.isScanAdAvailable(adType)) {
                    // While the native ad loads the skeleton is shown; when policy refuses the ad,
                    // the skeleton is removed from the layout instead.
                    skeletonLayout.isVisible = true
                    skeletonLayout.showSkeleton()
                    NativeAdManager.loadNativeAd(adType, NativeAdCallback(this@ScanSwitchAct))
                } else {
                    skeletonLayout.isGone = true
                }
            }

            timer.start()
        }
    }

    /**
     * Runs for 11 s with 1 s ticks. While more than 5000 ms remain, only a cached app-open ad is
     * shown. After that the app-open ad is still preferred; otherwise an interstitial load starts.
     * For example, at 4000 ms left with no app-open ad but a cached interstitial, showFullScreenAd
     * runs.
     */
    val timer = object : CountDownTimer(11 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (adRequested) return
            val appOpenAd = AppOpenAdManager.getValidCachedAd()
            val interstitialAd = InterstitialAdManager.getValidCachedAd()
            if (millisUntilFinished > 5000) {
                appOpenAd?.run {
                    adRequested = true
                    AppOpenAdManager.showAdIfReady(
                        this@ScanSwitchAct,
                        AdPlacement.New_Open_Hot,
                        retryOnShow = ScaniverseApp.launchCount > 2,
                        ScanSplashEventHandler(this@ScanSwitchAct)
                    )
                }
            } else {
                if (appOpenAd != null) {
                    adRequested = true
                    AppOpenAdManager.showAdIfReady(
                        this@ScanSwitchAct,
                        AdPlacement.New_Open_Hot,
                        retryOnShow = ScaniverseApp.launchCount > 2,
                        ScanSplashEventHandler(this@ScanSwitchAct)
                    )
                } else {
                    if (!fullAdRequested) {
                        fullAdRequested = true
                        InterstitialAdManager.loadAd(this@ScanSwitchAct, AdPlacement.New_Full_Hot)
                    }
                    // Both cached ads were read before this tick's load started, so this only
                    // fires for an interstitial that was already cached or loaded on an earlier
                    // tick.
                    if (interstitialAd != null) showFullScreenAd(this@ScanSwitchAct)
                }
            }
        }

        // Closes the screen at the 11 s mark unless a handler already closed it or cancelled the
        // timer.
        override fun onFinish() {
            if (!finishing) {
                finishing = true
                cancel()
                NativeAdManager.listener = null
                finish()
            }
        }
    }

    /**
     * Back presses do nothing, so the screen leaves only through the timer, an ad result or being
     * destroyed.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps ticks and onFinish from running against a destroyed activity.
        timer.cancel()
        NativeAdManager.listener = null
    }
}
