package app.ads2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ads.NativeAdManager
import app.analysis.AppContextHolder
import app.placement.AdPlacement
import app.shared.AdClickListener
import app.shared.AdFormat
import app.shared.AdRequestConfig
import app.skeleton.SkeletonCallbacks
import camera.session.CallbackDispatcher
import com.google.android.gms.ads.nativead.NativeAdView
import com.king.zxing.gGGgJlglGJ_2
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp

class ScanCaptureFragment : gGGgJlglGJ_2()  {
    var adView: SkeletonCallbacks? = null

    /**
     * lazy keeps the first result, so a read before the view exists caches null.
     */
    val adViewHolder: NativeAdView? by lazy { view?.findViewById<NativeAdView>(R.id.native_ad_view2) }
    companion object {
        const val RESUMED_FLAG = 0
    }
    override fun gGGgJlglGJ(): Int {
        return R.layout.fragment_scaner_native
    }

    override fun JgJJgglllJ() {
        super.JgJJgglllJ()
        // This configuration is built but never passed on.
        val config = AdRequestConfig().apply {
            this.isStrict = false
            this.isRetryEnabled = true
            this.isCacheEnabled = true
            this.format = AdFormat.DEFAULT
        }
        gGGJgGll.apply {
            val beepManager = gGGJgGll.GJGGgGll
            beepManager?.JglGlgglll = true
            beepManager?.gGGJgGll = true
            this.JllGJJ = false
            this.gGGgJlglGJ = true
            gJGJJG = CallbackDispatcher(this@ScanCaptureFragment, 26)
            // Built from the application object, not from the fragment.
            this.JglGlgglll = AppContextHolder(ScaniverseApp.AppHolder.getApp())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, not only at setup.
        gGGJgGll.JglgJJg = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adView = view.findViewById(R.id.native_shimmer)
        adView?.onStart()
        // The listener keeps this fragment and fills adViewHolder once the ad arrives.
        NativeAdManager.loadNativeAd(AdPlacement.New_Native_Scan, ScanAdListener(this))
        this.view?.apply {
            // touchUploadImage must exist in fragment_scaner_native, or this call throws.
            findViewById<ImageView>(R.id.touchUploadImage).setOnClickListener(AdClickListener(this@ScanCaptureFragment, 6))

        }


        // The superclass runs only after the ad load and click listener are set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
