/*
 * Builds a menu screen from a binding that is created lazily and checks every required view. It
 * gives the logo and 13 rows each a MoreMenuClickListener with its own index, and runs a native ad
 * loader that follows the activity's lifecycle. onCreate must touch mainBinding and call
 * setContentView before anything resolves skeletonLayout or nativeAdView, because those two use
 * findViewById. onResume starts the ad loader and onPause cancels it, both only when AdPolicy
 * allows the placement. openEditScreen starts SolveRexAct with an enum id, then asks for an
 * interstitial.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.scan.album.MoreMenuClickListener
import app.ui.binding.AdViewHelper
import app.ui.binding.ContentGridBinding
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct
import placement.AdPlacement
import androidx.viewbinding.ViewBindings

class ScanMoreAct : AppCompatActivity() {

    companion object {
        /**
         * Index handed to the logo's listener. The rows use 1 to 13.
         */
        const val defaultIndex = 0
    }

    /**
     * The layout is inflated with no parent, and the children are looked up in a fixed order. The
     * first null exits run, so control falls through to the throw below with id still holding the
     * missing view's id. Many lookups only check that a view exists. Just the 13 rows and the logo
     * are passed to ContentGridBinding.
     */
    private val mainBinding: Lazy<ContentGridBinding> = lazy {
        val view = layoutInflater.inflate(2131427463, null, false)
        // id of the view being looked up; reported when it is missing
        var id = 2131230927
        run {
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230928
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230929
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230930
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230931
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230932
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131230933
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231014
            val menuRow1 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231015
            val menuRow2 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231016
            val menuRow3 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231017
            val menuRow4 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231018
            val menuRow5 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231019
            val menuRow6 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231020
            val menuRow7 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231021
            val menuRow8 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231022
            val menuRow9 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231023
            val menuRow10 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231024
            val menuRow11 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231025
            // This row lookup is checked but not kept, so menuRow12 is bound to the id after it.
            ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231026
            val menuRow12 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231027
            val menuRow13 = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131231121
            val logoImage = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = 2131231122
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131231123
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131231124
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131231125
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131231129
            val nativeAdRoot = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The helper runs as soon as this root is found, even if the skeleton lookup after it
            // then fails and throws.
            AdViewHelper.bind(nativeAdRoot)
            id = 2131231130
            ViewBindings.findChildViewById<View>(view, id) as SkeletonLayout? ?: return@run
            return@lazy ContentGridBinding(
                view as ConstraintLayout,
                menuRow1, menuRow2, menuRow3, menuRow4,
                menuRow5, menuRow6, menuRow7, menuRow8,
                menuRow9, menuRow10, menuRow11, menuRow12,
                menuRow13, logoImage
            )
        }
        // Reached only when a lookup returned null. For example, if the skeleton is missing, id is
        // 2131231130 and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Kept as a Lazy value, not a delegate, so callers read .value. It resolves through
     * findViewById, so the first read must come after setContentView.
     */
    private val skeletonLayout = lazy {
        findViewById<SkeletonLayout>(R.id.skeletonLayout)
    }

    private val nativeAdView by lazy {
        findViewById<NativeAdView>(R.id.native_ad_view)
    }

    private val nativeCreateType = AdPlacement.New_Native_Create

    /**
     * Created on the first onResume or onPause that passes the policy check. Creating it forces
     * the skeleton and ad view lookups. ScanCache.otherFreshTime is read once, at that moment.
     */
    private val adLoader = lazy {
        NativeAdManager.AdPollTimer(nativeCreateType, skeletonLayout.value, nativeAdView, ScanCache.otherFreshTime)
    }


    /**
     * The extra "createEnumCard" carries only the enum's enumId. setPackage limits intent
     * resolution to this app's package.
     */
    fun openEditScreen(createEnum: ScanCreateEnum) {
        val intent = Intent(this@ScanMoreAct, SolveRexAct::class.java)
        intent.putExtra("createEnumCard", createEnum.enumId)
        intent.setPackage(this.packageName)
        startActivity(intent)
        // The interstitial is requested after the edit screen has already been started.
        InterstitialAdManager.showAd(true, this, AdPlacement.New_Full_Create_Detail, false, null)
    }



    /**
     * The back interstitial is requested first. finish then closes the screen in place of the
     * default back handling.
     */
    override fun onBackPressed() {
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Create_Back)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = mainBinding.value
        setContentView(binding.root)

        // The logo gets defaultIndex 0. The rows get indexes in a shuffled order: for example,
        // row8 gets 1 and row13 gets 2.
        binding.logoImage.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,defaultIndex))
        with(binding) {
            row8.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,1))
            row10.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,5))
            row12.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,6))
            row2.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,7))
            row7.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,8))
            row6.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,9))
            row1.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,10))
            row5.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,11))
            row3.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,12))
            row4.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,13))
            row13.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,2))
            row9.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,3))
            row11.setOnClickListener(MoreMenuClickListener(this@ScanMoreAct,4))
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same check as onResume, so when the placement is unavailable the loader is
        // never created just to be cancelled.
        if (AdPolicy.isScanAdAvailable(nativeCreateType)) {
            adLoader.value.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the placement is available, each resume shows the skeleton as a placeholder and
        // restarts the timer. Otherwise the skeleton is hidden.
        if (AdPolicy.isScanAdAvailable(nativeCreateType)) {
            skeletonLayout.value.apply {
                visibility = View.VISIBLE
                showSkeleton()
            }
            adLoader.value.start()
        } else {
            skeletonLayout.value.visibility = View.GONE
        }
    }

}
