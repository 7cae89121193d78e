package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.NativeAdManager
import app.ads.AdPolicy
import androidx.core.view.isVisible
import placement.AdPlacement
import com.faltenreich.skeletonlayout.SkeletonLayout
import app.ui.binding.ImageCardBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R

class HomeFragment : Fragment() {

    private lateinit var binding: ImageCardBinding
    /**
     * Set in onViewCreated and stopped by HomeAdListener once an ad is shown.
     */
    var adView: SkeletonLayout? = null

    /**
     * Looked up in the current view on each read, so a recreated view gets the ad; null while there is no view.
     */
    val adViewHolder: NativeAdView? get() = view?.findViewById(R.id.native_ad_view2)
    companion object {
        const val PAGE_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageCardBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adView = view.findViewById(R.id.native_shimmer)
        // The slot (hidden in the layout it shares with SeFragOneAct) shows while the placement is eligible.
        adView?.isVisible = AdPolicy.isScanAdAvailable(AdPlacement.New_Native_Home)
        // The placeholder runs until an ad is rendered, and it keeps running if loading fails.
        adView?.showSkeleton()
        // The listener keeps this fragment and fills adViewHolder, so the view must already exist.
        NativeAdManager.loadNativeAd(AdPlacement.New_Native_Home, HomeAdListener(this))
        binding.run {
            // Both images share one listener type; 0 and 1 tell them apart.
            firstImage.setOnClickListener(MoreRecentClickListener(this@HomeFragment, 0))
            thirdImage.setOnClickListener(FullAdClickListener(0))
            secondImage.setOnClickListener(MoreRecentClickListener(this@HomeFragment, 1))
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
