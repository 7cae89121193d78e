/*
 * About screen that shows the app's version code and name. The icon and title pass codes 0 and 1
 * to AboutClickListener; the subtitle passes code 2, but only when UMP reports that privacy
 * options are required. A native ad is polled into nativeAdView behind a skeleton placeholder,
 * started in onResume and cancelled in onPause when AdPolicy allows the placement. Pressing back
 * asks for an interstitial before finishing.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import placement.AdPlacement
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.scan.album.AboutClickListener
import app.ui.binding.TextCardBinding

import android.os.Build
import android.os.Bundle
import android.view.View

import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.aaeend.AIdnaiuuasdActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache

class ScanAboutAct : AIdnaiuuasdActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    private val binding: TextCardBinding by lazy { TextCardBinding.inflate(layoutInflater) }
    /**
     * Read once when the activity is constructed, using the application context.
     */
    private val consentInformation =
        UserMessagingPlatform.getConsentInformation(ScaniverseApp.scanApp)

    /**
     * These lazy lookups need setContentView to have run first; they are first used in onResume,
     * which runs after onCreate.
     */
    private val skeletonLayout by lazy {
        findViewById<SkeletonLayout>(R.id.sv_skeleton)
    }

    private val nativeAdView by lazy {
        findViewById<NativeAdView>(R.id.inner_native_view)
    }

    private val adSetting = AdPlacement.New_Native_Setting

    /**
     * Built on the first onResume and then reused; ScanCache.otherFreshTime is read only once, at
     * that point.
     */
    private val refreshTimer by lazy {
        NativeAdManager.AdPollTimer(
            adSetting,
            skeletonLayout,
            nativeAdView,
            ScanCache.otherFreshTime
        )
    }

    override fun onBackPressed() {
        InterstitialAdManager.showAdIfEnabled(this@ScanAboutAct, AdPlacement.New_Full_Setting_Back)
        // finish is called right after the ad request, without calling super.onBackPressed.
        this@ScanAboutAct.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.icon.setOnClickListener(AboutClickListener(this, NO_FLAGS))
        binding.titleText.setOnClickListener(AboutClickListener(this, 1))
        val context = ScaniverseApp.scanApp.applicationContext
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 (P); older devices widen the int versionCode instead.
        val versionCode: Long =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // For example, code 12 and name 1.3 give v12.1.3.
        binding.captionText.text = "v$versionCode.$version"
        if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setOnClickListener(AboutClickListener(this, 2))
        }
    }

    override fun onPause() {
        super.onPause()
        // Same check as in onResume, so the timer is only touched when the placement is enabled.
        if (AdPolicy.isScanAdAvailable(adSetting)) {
            refreshTimer.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adSetting)) {
            skeletonLayout.visibility = View.VISIBLE
            skeletonLayout.showSkeleton()
            refreshTimer.start()
        } else {
            skeletonLayout.visibility = View.GONE
        }
    }
}
