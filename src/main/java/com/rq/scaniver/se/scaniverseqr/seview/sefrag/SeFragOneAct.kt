/*
 * Home screen: shows a card of four images, each wired to a SeFragOneClickListener case, and keeps
 * a native ad poll running while the screen is visible. onResume first tries to start an
 * interstitial load, then starts the shared loader behind a skeleton, or hides the skeleton when
 * AdPolicy refuses. onPause cancels the loader under the same policy check. A ScanCache flag set
 * elsewhere makes onResume jump straight into the scanner.
 */
package com.rq.scaniver.se.scaniverseqr.seview.sefrag

import android.os.Bundle
import android.view.View
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.InterstitialLoadCallback
import app.ads.NativeAdManager
import app.ads2.SeFragOneClickListener
import app.ui.binding.ImageCardBinding
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.AcsahnABActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import placement.AdPlacement
import validation.AdIdValidator

class SeFragOneAct : AcsahnABActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * The placement drives both the AdPolicy checks and the loader, so a change here moves both
     * together.
     */
    private val adType = AdPlacement.New_Native_Home

    private val binding by lazy { ImageCardBinding.inflate(layoutInflater) }

    /**
     * Lazy so the lookup runs after setContentView; before that findViewById finds nothing.
     */
    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.mainNativeAdView) }
    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.appNativeLayout) }

    /**
     * Built on first resume and reused on later ones; home uses ScanCache.homeFreshTime where the
     * other screens use otherFreshTime.
     */
    private val loader by lazy {
        NativeAdManager.AdPollTimer(
            adType = adType,
            skeleton = skeleton,
            nativeAdView = nativeAdView,
            freshTime = ScanCache.homeFreshTime
        )
    }

    /**
     * The activity is not finished; returning restores it, and onResume runs again.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        // Each image gets the SeFragOneClickListener case of the screen it opens: create 1,
        // history 3, scan 2, settings 0.
        binding.firstImage.setOnClickListener(SeFragOneClickListener(this, INITIAL_VALUE + 1))
        binding.secondImage.setOnClickListener(SeFragOneClickListener(this, INITIAL_VALUE + 3))
        binding.thirdImage.setOnClickListener(SeFragOneClickListener(this, INITIAL_VALUE + 2))
        binding.fourthImage.setOnClickListener(SeFragOneClickListener(this, INITIAL_VALUE))
    }

    override fun onPause() {
        super.onPause()
        // Cancels only when onResume would have started the loader.
        if (AdPolicy.isScanAdAvailable(adType)) loader.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Starts loading an interstitial when none is loading or cached.
        try {
            // The isLoading check stops two overlapping loads when resumes come quickly.
            if (!InterstitialAdManager.isLoading && InterstitialAdManager.hasBackPlacement()) {
                if (InterstitialAdManager.getValidCachedAd() == null) {
                    val adId = InterstitialAdManager.popFirstAvailableAdId()
                    // A malformed id starts no load on this resume.
                    if (!AdIdValidator.isMalformed(adId)) {
                        // Set before the load call so a resume during the load skips this block.
                        InterstitialAdManager.isLoading = true
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            this, adId, adRequest, InterstitialLoadCallback()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Clears the flag so a later resume can try again after any failure.
            InterstitialAdManager.isLoading = false
        }
        if (AdPolicy.isScanAdAvailable(adType)) {
            skeleton.setVisibility(View.VISIBLE)
            skeleton.showSkeleton()
            loader.start()
        } else {
            skeleton.setVisibility(View.GONE)
        }
        // History's empty-state scan button sets the flag and closes history; as ScanMainAct does
        // for its scan tab, one set of the flag opens the scanner once, through the scan button.
        if (ScanCache.switchTwoFrag) {
            // Cleared before the click so the scanner opens once, not on every later resume.
            ScanCache.switchTwoFrag = false
            binding.thirdImage.performClick()
        }
    }
}
