/*
 * A tab fragment that inflates TextImageBinding and wires its three text views to click listeners.
 * The title and subtitle go to AboutPolicyClickListener with 0 and 1, and the footer goes to
 * FullAdClickListener(1).
 */
package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextImageBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R

class ScanFragment : Fragment() {
    /**
     * The lookup happens once, on first access, and is then cached. A first read while there is no
     * view caches null for good.
     */
    private val adView: NativeAdView? by lazy { view?.findViewById<NativeAdView>(R.id.native_ad_view2) }
    private lateinit var binding: TextImageBinding

    companion object {
        const val TAB_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation uses the fragment's own layoutInflater with no parent, so container is not
        // used.
        binding = TextImageBinding.inflate(layoutInflater)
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
        binding.titleText.setOnClickListener(AboutPolicyClickListener(this, 0))
        binding.subtitleText.setOnClickListener(AboutPolicyClickListener(this, 1))
        binding.footerText.setOnClickListener(FullAdClickListener(1))
        super.onViewCreated(view, savedInstanceState)
    }
}
