/*
 * A screen built on gGGgJlglGJ_2 that supplies fragment_scaner_native as its layout and sets beep,
 * vibration and flags on gGGJgGll during JgJJgglllJ. It runs the same native ad flow as the home
 * screen, but with the scan placement. onViewCreated shows the skeleton slot when AdPolicy allows
 * it, starts the load with a ScanAdListener that later fills adViewHolder, and wires the upload
 * image to an AdClickListener. onResume sets JglgJJg again each time the screen returns.
 */
package app.ads2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ads.NativeAdManager
import app.ads.AdPolicy
import androidx.core.view.isVisible
import analyzer.AppContextHolder
import placement.AdPlacement
import clicks.AdClickListener
import config.AdFormat
import config.AdRequestConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import camera.session.CallbackDispatcher
import com.google.android.gms.ads.nativead.NativeAdView
import com.king.zxing.gGGgJlglGJ_2
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp

class ScanCaptureFragment : gGGgJlglGJ_2()  {
    var adView: SkeletonLayout? = null

    /**
     * Looked up in the current view on each read, so a recreated view gets the ad; null while there is no view.
     */
    val adViewHolder: NativeAdView? get() = view?.findViewById(R.id.native_ad_view2)
    companion object {
        const val RESUMED_FLAG = 0
    }
    override fun gGGgJlglGJ(): Int {
        return R.layout.fragment_scaner_native
    }

    override fun JgJJgglllJ() {
        // The base setup runs first, so the assignments below are made after anything that call
        // does.
        super.JgJJgglllJ()
        // This configuration is built but never passed on.
        val config = AdRequestConfig().apply {
            this.useCache = false
            this.autoLoad = true
            this.preload = true
            this.format = AdFormat.DEFAULT
        }
        gGGJgGll.apply {
            val beepManager = GJGGgGll
            // With safe calls, a null GJGGgGll leaves beep and vibrate unset without failing.
            beepManager?.isPlayBeep = true
            beepManager?.isVibrate = true
            this.JllGJJ = false
            this.gGGgJlglGJ = true
            gJGJJG = CallbackDispatcher(this@ScanCaptureFragment, 26)
            this.JglGlgglll = AppContextHolder(ScaniverseApp.AppHolder.getApp())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This flag is set again on every resume, not only once during setup.
        gGGJgGll.JglgJJg = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adView = view.findViewById(R.id.native_shimmer)
        // The ad slot shows while the placement is eligible, as on the other screens.
        adView?.isVisible = AdPolicy.isScanAdAvailable(AdPlacement.New_Native_Scan)
        // The placeholder shows until ScanAdListener calls showOriginal, which happens only once a
        // valid ad has loaded.
        adView?.showSkeleton()
        NativeAdManager.loadNativeAd(AdPlacement.New_Native_Scan, ScanAdListener(this))
        this.view?.apply {
            // findViewById returns a platform type here, so a layout without touchUploadImage
            // throws on this call.
            findViewById<ImageView>(R.id.touchUploadImage).setOnClickListener(AdClickListener(this@ScanCaptureFragment, 6))

        }


        super.onViewCreated(view, savedInstanceState)
    }
}
