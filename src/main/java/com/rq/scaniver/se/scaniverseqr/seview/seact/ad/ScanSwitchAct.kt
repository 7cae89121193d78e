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

        fun showFullScreenAd(act: ScanSwitchAct) {
            // Set before showing so later timer ticks offer no other ad.
            act.adRequested = true
            InterstitialAdManager.showAd(ScaniverseApp.launchCount > 2, act, AdPlacement.New_Full_Hot, false, ScanSwitchEventHandler(act))
        }
    }

    private val binding by lazy {
        val view = layoutInflater.inflate(2131427461, null, false)
        // Every required child must be present; otherwise the missing one is reported.
        var id = 2131231175
        if (ViewBindings.findChildViewById<ImageView>(view, 2131231175) != null) {
            id = 2131231176
            if (ViewBindings.findChildViewById<ImageView>(view, 2131231176) != null) {
                id = 2131231177
                if (ViewBindings.findChildViewById<TextView>(view, 2131231177) != null) {
                    id = 2131231178
                    val adView = ViewBindings.findChildViewById<View>(view, 2131231178)
                    if (adView != null) {
                        AdViewHelper.bind(adView)
                        id = 2131231179
                        if (ViewBindings.findChildViewById<SkeletonLayout>(view, 2131231179) != null) {
                            id = 2131231180
                            if (ViewBindings.findChildViewById<LottieAnimationView>(view, 2131231180) != null) {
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
     * Both look up views through the activity, so they work only after setContentView in onCreate.
     */
    val nativeAdView by lazy { findViewById<NativeAdView>(2131231178) }
    val skeletonLayout by lazy { findViewById<SkeletonLayout>(2131231179) }
    private var adRequested = false
    /**
     * Shared by the timer and both handlers so finish() runs only once.
     */
    var finishing = false
    private var fullAdRequested = false
    private val adType = AdPlacement.New_Native_Switch

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.statusBarColor = ContextCompat.getColor(this, R.color.disable)
        setContentView(binding.rootView)
        lifecycleScope.launch(Dispatchers.Main) {
            launch { AppOpenAdManager.loadAd(this@ScanSwitchAct, AdPlacement.New_Open_Hot) }
            launch {
                if (AdPolicy.isScanAdAvailable(adType)) {
                    skeletonLayout.isVisible = true
                    skeletonLayout.showSkeleton()
                    NativeAdManager.loadNativeAd(adType, NativeAdCallback(this@ScanSwitchAct))
                } else {
                    skeletonLayout.isGone = true
                }
            }

            // The two child launches are not awaited, so the countdown starts without waiting for
            // either ad load.
            timer.start()
        }
    }

    /**
     * Counts down 11 seconds with a tick each second; onFinish closes the screen if no result did
     * so first.
     */
    val timer = object : CountDownTimer(11 * 1000L, 1000) {
        override fun onTick(l: Long) {
            // Once any ad show has started, the remaining ticks do nothing.
            if (adRequested) return
            val appOpenAd = AppOpenAdManager.getValidCachedAd()
            val interstitialAd = InterstitialAdManager.getValidCachedAd()
            // While more than 5000 ms remain, only a cached app-open ad is shown and the
            // interstitial is not loaded.
            if (l > 5000) {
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
                // A cached app-open ad is still preferred over the interstitial.
                if (appOpenAd != null) {
                    adRequested = true
                    AppOpenAdManager.showAdIfReady(
                        this@ScanSwitchAct,
                        AdPlacement.New_Open_Hot,
                        retryOnShow = ScaniverseApp.launchCount > 2,
                        ScanSplashEventHandler(this@ScanSwitchAct)
                    )
                } else {
                    // The tick repeats every second, so this flag limits the interstitial load to
                    // one request.
                    if (!fullAdRequested) {
                        fullAdRequested = true
                        InterstitialAdManager.loadAd(this@ScanSwitchAct, AdPlacement.New_Full_Hot)
                    }
                    if (interstitialAd != null) showFullScreenAd(this@ScanSwitchAct)
                }
            }
        }

        override fun onFinish() {
            if (!finishing) {
                finishing = true
                cancel()
                NativeAdManager.listener = null
                finish()
            }
        }
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        // Cleared on this path too, so NativeAdManager keeps no listener after this screen is
        // destroyed.
        NativeAdManager.listener = null
    }
}
