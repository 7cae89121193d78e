/*
 * Scanner screen built on CaptureActivity: it sets up the camera scan, answers permission results,
 * and opens the result or album screens, each followed by an interstitial. Permission results go
 * first to the superclass and then to EasyPermissions, which calls back into onPermissionsGranted
 * or onPermissionsDenied. A native ad poll runs between onResume and onPause, and each resume
 * turns frame analysis back on. scanResultSuspend returns a suspend block that opens
 * ScanLaserResultAct with the decoded text.
 */
package com.rq.scaniver.se.scaniverseqr.seview.sefrag

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ads2.SeFragTwoClickListener
import camera.session.CallbackDispatcher
import support.PermissionUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import config.AdFormat
import config.AdRequestConfig
import analyzer.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import permission.PermissionConfig
import placement.AdPlacement
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class SeFragTwoAct : CaptureActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        const val INITIAL_VALUE = 0
    }
    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.mainNativeAdView) }
    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.appNativeLayout) }
    private val adType = AdPlacement.New_Native_Scan
    private val loader by lazy {
        NativeAdManager.AdPollTimer(
            adType = adType,
            skeleton = skeleton,
            nativeAdView = nativeAdView,
            freshTime = ScanCache.otherFreshTime
        )
    }

    /**
     * This layout must hold ivFlashLight, ivAlbum, mainNativeAdView and appNativeLayout, which are
     * all looked up by id here.
     */
    override fun getLayoutId() = R.layout.acti_scan_main

    /**
     * Runs the superclass setup first, then changes the settings on JlJgGlll.
     */
    override fun initCameraScan() {
        super.initCameraScan()
        AdRequestConfig().apply {
            useCache = false
            autoLoad = true
            preload = true
            format = AdFormat.DEFAULT
        }
        with(JlJgGlll) {
            // Beep and vibrate are set only when GJGGgGll is non-null; a null value skips both
            // silently.
            GJGGgGll?.apply { isPlayBeep = true }
            GJGGgGll?.apply { isVibrate = true }
            JllGJJ = false
            gGGgJlglGJ = true
            gJGJJG = CallbackDispatcher(this@SeFragTwoAct, 27)
            JglGlgglll = AppContextHolder(ScaniverseApp.AppHolder.getApp())
        }
    }

    override fun JglJ(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Glll runs only when PermissionUtils.verifyPermissions accepts the results; otherwise
        // nothing happens.
        if (PermissionUtils.verifyPermissions(permissions, grantResults)) Glll()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permission that was denied only once gets no reaction; a permanent denial sends the
        // user to the app settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        // Acts only for request code 8200, and only if every album permission is still held.
        if (requestCode == 8200 && EasyPermissions.hasPermissions(this, *PermissionConfig.ALBUM_PERMISSIONS)) {
            startActivity(
                Intent(this, ScanAlbumAct::class.java).apply { setPackage(packageName) })
            // The album screen starts first, then the interstitial is shown.
            InterstitialAdManager.showAd(true, this, AdPlacement.New_Full_Album, false, null)
        }
    }

    override fun onBackPressed() {
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Scan_Back)
        // Same order as the settings screen: the ad is requested while this activity is alive,
        // then it finishes.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Flashlight is case 0 and album is case 1 of SeFragTwoClickListener.
        findViewById<ImageView>(R.id.ivFlashLight).setOnClickListener(
            SeFragTwoClickListener(
                this,
                INITIAL_VALUE
            )
        )
        findViewById<ImageView>(R.id.ivAlbum).setOnClickListener(
            SeFragTwoClickListener(
                this,
                INITIAL_VALUE + 1
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancels under the same policy check that started the loader.
        if (AdPolicy.isScanAdAvailable(adType)) loader.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forward, onPermissionsGranted and onPermissionsDenied would never run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Back from the result screen, frames are analysed again, as in ScanCaptureFragment.
        JlJgGlll.JglgJJg = true
        // Same ad-area handling as the home and settings screens.
        if (AdPolicy.isScanAdAvailable(adType)) {
            skeleton.setVisibility(View.VISIBLE)
            skeleton.showSkeleton()
            loader.start()
        } else {
            skeleton.setVisibility(View.GONE)
        }
    }

    // Opens the result screen for the scanned text, then shows the report interstitial.
    fun scanResultSuspend(act: SeFragTwoAct, result: Result): suspend CoroutineScope.() -> Unit = {
        ScanLaserResultAct.Launcher.start(result.text, act)
        InterstitialAdManager.showAd(true, act, AdPlacement.New_Full_Scan_Report, false, null)
    }
}
