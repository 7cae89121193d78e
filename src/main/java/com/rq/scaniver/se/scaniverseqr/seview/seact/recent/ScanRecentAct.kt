/*
 * Shows the list of recent scans and created codes, with a native ad slot and interstitial ads on
 * navigation. onCreate attaches the lazily built RecentAdapter to the RecyclerView and launches
 * RecentStartJob on the main thread. The adapter calls back into four function properties: finish,
 * open the create screen, open an item's result, and delete an item. Deletion goes through a popup
 * that runs RemoveRecentAction, which edits this activity's adapter directly. The native ad poller
 * starts in onResume and is cancelled in onPause under the same AdPolicy check.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.recent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import placement.AdPlacement
import clicks.AdClickListener
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.AcsahnABActivity
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.getCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMoreAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct
import app.ui.binding.RecyclerBinding
import app.decoration.ListSpacingDecoration
import jobs.RecentStartJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scan.popup.ScanRecentPopup
import app.scan.ui.RecentAdapter
import shared.PostedTask

class ScanRecentAct : AcsahnABActivity() {

    companion object {
        const val ZERO = 0
    }

    private val scanBinding: RecyclerBinding by lazy {
        RecyclerBinding.inflate(layoutInflater)
    }

    private val popupWindow: ScanRecentPopup by lazy {
        ScanRecentPopup(this)
    }

    /**
     * Public so RemoveRecentAction can edit its list. Lazy, so the callback properties declared
     * below are already set when it is first read in onCreate; an eager initializer here would see
     * them uninitialized.
     */
    val adapter: RecentAdapter by lazy {
        RecentAdapter(
            activity = this,
            scanHandler = finishAction,
            createHandler = openMoreAction,
            itemHandler = itemClickAction,
            deleteHandler = itemMenuAction
        )
    }

    private val finishAction: () -> Unit = object : () -> Unit {
        override fun invoke() {
            // Writes the flag to ScanCache and then closes this screen without launching anything.
            ScanCache.switchTwoFrag = true
            finish()
        }
    }

    private val openMoreAction: () -> Unit = object : () -> Unit {
        override fun invoke() {
            val context: Context = this@ScanRecentAct
            val intent = Intent(context, ScanMoreAct::class.java)
            intent.setPackage(context.packageName)
            context.startActivity(intent)
            finish()
        }
    }

    private val itemClickAction: (RecentBean) -> Unit = object : (RecentBean) -> Unit {
        override fun invoke(recentBean: RecentBean) {
            // Created entries reopen the create result screen from the stored enum id and raw
            // value, and all others reopen the scan result screen. In both branches the
            // interstitial is requested after the target activity has been started.
            if (recentBean.recentFromCreate) {
                val context: Context = this@ScanRecentAct
                val createEnum = getCreateEnum(recentBean.recentEnumId)
                val createInput = recentBean.recentRealValue
                val intent = Intent(context, ScanCreateResultAct::class.java)
                intent.putExtra("createEnumCard", createEnum.enumId)
                intent.putExtra("createInput", createInput)
                intent.putExtra("isBackLastPager", true)
                intent.setPackage(context.packageName)
                context.startActivity(intent)
                InterstitialAdManager.showAd(true, this@ScanRecentAct, AdPlacement.New_Full_Create_Report, false, null)
            } else {
                ScanLaserResultAct.Launcher.start(recentBean.recentRealValue, this@ScanRecentAct)
                InterstitialAdManager.showAd(true, this@ScanRecentAct, AdPlacement.New_Full_Scan_Report, false, null)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val itemMenuAction: (Int, RecentBean) -> Unit = object : (Int, RecentBean) -> Unit {
        override fun invoke(position: Int, recentBean: RecentBean) {
            val popup = popupWindow
            val anchor = scanBinding.root
            val deleteAction = RemoveRecentAction(this@ScanRecentAct, recentBean)
            val cancelClick = NoOpAction

            if (!popup.isShowing) {
                anchor.post(PostedTask(popup, deleteAction, cancelClick, anchor, 6))
            }
        }
    }

    /**
     * Looked up lazily, so these views must not be read before setContentView runs in onCreate.
     */
    private val skeleton by lazy {
        findViewById<SkeletonLayout>(R.id.sl_his_recycle)
    }

    private val nativeAdView by lazy {
        findViewById<NativeAdView>(R.id.tt_his_ad)
    }

    private val adType = AdPlacement.New_Native_His

    /**
     * Built on the first onResume that passes the ad check, with the skeleton and ad view it fills
     * and ScanCache.otherFreshTime as its timing value.
     */
    private val adLoader by lazy {
        NativeAdManager.AdPollTimer(
            adType,
            skeleton,
            nativeAdView,
            ScanCache.otherFreshTime
        )
    }

    /**
     * Finishes directly instead of calling super, after asking for the back interstitial.
     */
    override fun onBackPressed() {
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_His_Back)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(scanBinding.root)

        scanBinding.recyclerView.apply {
            adapter = this@ScanRecentAct.adapter
            addItemDecoration(ListSpacingDecoration())
            layoutManager = LinearLayoutManager(this@ScanRecentAct)
        }

        scanBinding.emptyIcon.setOnClickListener(AdClickListener(this, 5))

        lifecycleScope.launch(Dispatchers.Main, block = RecentStartJob(this))
    }

    override fun onPause() {
        super.onPause()
        // Uses the same availability check as onResume, so cancel only runs when start could have
        // run.
        if (AdPolicy.isScanAdAvailable(adType)) adLoader.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adType)) {
            skeleton.visibility = View.VISIBLE
            skeleton.showSkeleton()
            adLoader.start()
        } else {
            skeleton.visibility = View.GONE
        }
    }
}
