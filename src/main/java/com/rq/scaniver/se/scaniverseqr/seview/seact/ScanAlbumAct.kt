/*
 * Shows the device album as a three-column grid with a native ad slot, and starts a QR decode job
 * for the image the user picks. onCreate inflates the layout through the lazy binding, wires the
 * back icon and the grid, and starts loading the album list on the IO dispatcher. The adapter gets
 * the activity, and invoke runs the decode job for the chosen AlbumBean on the same dispatcher.
 * onResume and onPause start and cancel the ad refresh timer only when AdPolicy allows this
 * placement.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import app.scan.album.AlbumListLoadJob
import app.scan.album.AlbumQrDecodeJob
import app.scan.ui.AlbumAdapter
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdViewHelper
import app.ui.binding.RecyclerListBinding
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.IndauidbActivity
import com.rq.scaniver.se.scaniverseqr.sebean.AlbumBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import clicks.AdClickListener
import placement.AdPlacement

/**
 * Implementing (Int, AlbumBean) -> Unit lets the activity itself be passed wherever a function of
 * a position and an AlbumBean is expected; see invoke.
 */
class ScanAlbumAct : IndauidbActivity(), (Int, AlbumBean) -> Unit {
    private val binding: RecyclerListBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.eexxr_ysa, null, false)
        // Id of the required view looked up last, reported when it is missing.
        var missingId = R.id.back_icon
        // Each failed lookup returns from run with missingId still naming that view, so the error
        // reports the first missing one; iv_title and skeleton are only checked, not kept in the
        // binding.
        run {
            val backIcon = rootView.findViewById<ImageView>(R.id.back_icon) ?: return@run
            missingId = R.id.rv_ScanProfile
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_ScanProfile) ?: return@run
            missingId = R.id.iv_title
            rootView.findViewById<ImageView>(R.id.iv_title) ?: return@run
            missingId = R.id.native_ad_view
            val nativeAdLayout = rootView.findViewById<View>(R.id.native_ad_view) ?: return@run
            AdViewHelper.bind(nativeAdLayout)
            missingId = R.id.skeleton
            rootView.findViewById<SkeletonLayout>(R.id.skeleton) ?: return@run
            return@lazy RecyclerListBinding(
                backIcon,
                rootView as ConstraintLayout,
                recyclerView
            )
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Kept as a Lazy object rather than a delegate, so onCreate reads .value; the activity fills
     * both constructor arguments.
     */
    internal val adapter = lazy {
        AlbumAdapter(this, this)
    }

    /**
     * Both views are looked up in the activity's content view, so their first access must come
     * after setContentView in onCreate.
     */
    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.skeleton) }
    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.native_ad_view) }
    private val adType = AdPlacement.New_Native_Album
    /**
     * Built on first use, which happens in onResume only once AdPolicy reports the placement
     * available.
     */
    private val refreshTimer by lazy { NativeAdManager.AdPollTimer(adType, skeleton, nativeAdView, ScanCache.otherFreshTime) }

    override fun invoke(position: Int, albumBean: AlbumBean) {
        // Every call starts its own job in lifecycleScope, so pending decodes are cancelled when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { AlbumQrDecodeJob(this@ScanAlbumAct, albumBean).run() }
    }

    override fun onBackPressed() {
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Album_Back)
        // finish runs as soon as the ad call returns, whether or not an ad was shown.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.apply {
            icon.setOnClickListener(AdClickListener(this@ScanAlbumAct, 2))
            recyclerView.apply {
                layoutManager = GridLayoutManager(this@ScanAlbumAct, 3)
                adapter = this@ScanAlbumAct.adapter.value
            }
        }
        // Album loading runs off the main thread and is cancelled with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { AlbumListLoadJob(this@ScanAlbumAct).run() }
    }

    override fun onPause() {
        super.onPause()
        if (AdPolicy.isScanAdAvailable(adType)) refreshTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adType)) {
            // The skeleton is made visible and started before the timer starts; when the placement
            // is unavailable it is hidden instead.
            skeleton.isVisible = true
            skeleton.showSkeleton()
            refreshTimer.start()
        } else {
            skeleton.isVisible = false
        }
    }
}
