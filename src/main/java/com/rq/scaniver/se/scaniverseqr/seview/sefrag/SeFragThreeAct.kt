/*
 * Settings screen: a text-and-image layout whose image and two texts open SeFragThreeClickListener
 * cases 0 to 2, while the footer goes through FullAdClickListener(2). It runs the same native ad
 * poll as the other screens, using ScanCache.otherFreshTime, but does not preload an interstitial
 * on resume. Back shows the settings-back interstitial when enabled, then closes the screen.
 */
package com.rq.scaniver.se.scaniverseqr.seview.sefrag

import android.os.Bundle
import android.view.View
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ads2.FullAdClickListener
import app.ads2.SeFragThreeClickListener
import app.ui.binding.TextImageBinding
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.AIdnaiuuasdActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import placement.AdPlacement

class SeFragThreeAct : AIdnaiuuasdActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    private val adType = AdPlacement.New_Native_Setting

    private val binding by lazy { TextImageBinding.inflate(layoutInflater) }

    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.mainNativeAdView) }
    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.appNativeLayout) }

    private val loader by lazy {
        NativeAdManager.AdPollTimer(
            adType = adType,
            skeleton = skeleton,
            nativeAdView = nativeAdView,
            freshTime = ScanCache.otherFreshTime
        )
    }

    override fun onBackPressed() {
        // The ad call comes before finish, so the interstitial is shown from this still-living
        // activity.
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Setting_Back)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        binding.image.setOnClickListener(SeFragThreeClickListener(this, INITIAL_VALUE))
        binding.titleText.setOnClickListener(SeFragThreeClickListener(this, INITIAL_VALUE + 1))
        binding.subtitleText.setOnClickListener(SeFragThreeClickListener(this, INITIAL_VALUE + 2))
        // The footer uses a different listener type from the other three views, and its own case
        // number.
        binding.footerText.setOnClickListener(FullAdClickListener(2))
    }

    override fun onPause() {
        super.onPause()
        if (AdPolicy.isScanAdAvailable(adType)) loader.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Shows the skeleton and starts polling only when policy allows; otherwise the ad area
        // takes no space.
        if (AdPolicy.isScanAdAvailable(adType)) {
            skeleton.setVisibility(View.VISIBLE)
            skeleton.showSkeleton()
            loader.start()
        } else {
            skeleton.setVisibility(View.GONE)
        }
    }
}
