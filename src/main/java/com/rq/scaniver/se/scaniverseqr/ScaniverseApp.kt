/*
 * Application entry point that sets up storage, the install referrer and ads, then counts started
 * activities to detect moves between foreground and background. onCreate initializes MMKV and
 * loads recent history. It then starts an install-referrer connection or reports an already stored
 * referrer to ReferrerCallback. Finally it initializes MobileAds and registers itself for
 * lifecycle callbacks. The started count drives the shared inBackground flag. Coming to the
 * foreground opens ScanSwitchAct unless an ad is showing, and going to the background closes any
 * AdActivity and saves recent history.
 */
package com.rq.scaniver.se.scaniverseqr

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import com.android.installreferrer.api.InstallReferrerClient
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanRecentStore
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchAct
import android.content.Intent
import kotlinx.coroutines.runBlocking
import com.tencent.mmkv.MMKV
import scan.ad.request.InstallReferrerListener
import referrer.ReferrerCallback

class ScaniverseApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities started but not yet stopped; 0 means nothing is visible, and reaching 1
     * from 0 means the app just came to the foreground.
     */
    private var startedActivityCount = 0

    override fun onCreate() {
        super.onCreate()
        scanApp = this
        MMKV.initialize(this)
        // The stored history is loaded before anything can save over it.
        runBlocking { ScanRecentStore.syncRecent() }

        val onReferrerResult = ReferrerCallback
        // The install referrer is only requested while none has been stored yet
        try {
            if (ScanAdStore.getScanRefer().isBlank()) {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(
                    InstallReferrerListener(referrerClient, onReferrerResult)
                )
            } else {
                // A referrer is already stored, so the callback gets success without opening a new
                // connection.
                onReferrerResult.invoke(true)
            }
        } catch (e: Exception) {
            // Any exception while building or connecting the client is reported to the callback as
            // false, and startup continues.
            onReferrerResult.invoke(false)
        }
        MobileAds.initialize(this)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // A switch from activity A to B starts B before A stops, so the count goes 1, 2, 1 and
        // never hits 0, and no foreground or background event fires.
        startedActivityCount++
        if (startedActivityCount == 1) {
            inBackground = false
            //在后台切换至前台的事件
            activity.also { ac ->
                if (ac !is ScanSplashAct) Handler(Looper.getMainLooper()).postDelayed({
                    // Back from the background: the hot-start ad screen, unless an ad is already up.
                    if (ac !is AdActivity && ac !is ScanSwitchAct && !AppOpenAdManager.isShowing && !InterstitialAdManager.isShowingFullScreen) {
                        // This runs in a task posted 2 ms later on the main looper, not inside the
                        // callback; setPackage keeps the intent within this app's package.
                        ac.startActivity(Intent(ac, ScanSwitchAct::class.java).setPackage(ac.packageName))
                    }
                }, 2L)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            // Set only when the last started activity stops; read elsewhere through the companion
            // object.
            inBackground = true
            //从前台切换到后台的事件
            activity.also { ac ->
                if (ac !is ScanSplashAct) {
                    // first activity in the stack that is still alive
                    val topActivity = ActivityUtils.getActivityList().firstOrNull {
                        // The order of ActivityUtils.getActivityList() decides which entry counts
                        // as the top; finishing or destroyed entries are skipped.
                        it != null && !it.isFinishing && !it.isDestroyed
                    }
                    if (topActivity?.javaClass == AdActivity::class.java ||
                        InterstitialAdManager.isShowingFullScreen ||
                        AppOpenAdManager.isShowing
                    ) {
                        ActivityUtils.getActivityList().forEach { ac ->
                            if (ac.javaClass == AdActivity::class.java) {
                                // Every AdActivity in the list is finished when an ad was up as
                                // the app left the foreground; overridePendingTransition(0, 0)
                                // removes the closing animation.
                                ac.finish()
                                ac.overridePendingTransition(0, 0)
                            }
                        }
                    }
                }
            }
            // Recent history is saved on every move to the background, including when
            // ScanSplashAct was the last activity.
            ScanRecentStore.saveRecent()
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    object AppHolder {
        /**
         * Returns scanApp, so calling it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        fun getApp(): Application {
            return scanApp
        }
    }

    companion object {
        /**
         * Assigned once in onCreate; the Application object lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var scanApp: Application
        /**
         * Starts false and is updated only by the started-activity count above.
         */
        var inBackground = false
        var launchCount = 0
    }
}
