/*
 * Shows the QR code for content made in the create flow, with actions around it. onCreate binds a
 * hand-built GridBinding, sends download through the album permission gate, runs share on an IO
 * coroutine and routes the type rows to ResultClickListener, then draws the code on a Default
 * coroutine that fills qrBitmap. The native ad is polled only while the screen is resumed and its
 * placement is available. Back asks for an interstitial, opens home unless isBackLastPager is set,
 * and finishes.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.create.result

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ui.binding.AdViewHelper
import app.ui.binding.GridBinding
import app.util.ScanHelper
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.IndauidbActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seenum.getCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ResultClickListener
import placement.AdPlacement
import scan.qrcode.result.QrCodeInitCoroutine
import scan.qrcode.result.SaveImageLauncher
import scan.qrcode.result.ShareImageCoroutine

/**
 * The create result: the QR code of the created content (extras createEnumCard, createInput,
 * isBackLastPager), with download, share, back and the type rows of the scan result screen.
 */
class ScanCreateResultAct : IndauidbActivity() {

    /** The views in GridBinding's argument order; the first missing one is named in the exception. */
    val binding: Lazy<GridBinding> = lazy {
        // Inflated without a parent; setContentView in onCreate attaches the root.
        val view = layoutInflater.inflate(R.layout.qr_layout_result_create, null, false)
        // The order of the ids fixes each view's index. Indexes 0 to 13 go to GridBinding, 14 (the
        // skeleton) is only checked to exist, and 15 is the native ad view.
        val views = intArrayOf(
            R.id.qr_icon_download, R.id.qr_icon_share, R.id.qr_result_create_back, R.id.qr_result_create_code,
            R.id.qr_type_contact, R.id.qr_type_email, R.id.qr_type_facebook, R.id.qr_type_icon,
            R.id.qr_type_more, R.id.qr_type_name, R.id.qr_type_pos, R.id.qr_type_sms,
            R.id.qr_type_text, R.id.qr_type_url, R.id.skeleton, R.id.native_ad_view
        ).map {
            // findChildViewById searches the inflated tree by id. The first id it cannot find
            // throws and ends the mapping.
            ViewBindings.findChildViewById<View>(view, it)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
        }
        // The ad layout's own children are checked as well, so a broken ad layout fails on first
        // access to binding instead of when the ad is filled.
        AdViewHelper.bind(views[15])
        // Each cast must match the type of the view in the layout, e.g. index 4 must be a
        // LinearLayout, or the lazy init throws ClassCastException.
        GridBinding(
            view as ConstraintLayout,
            views[0] as ImageView, views[1] as ImageView, views[2] as ImageView, views[3] as ImageView,
            views[4] as LinearLayout, views[5] as LinearLayout, views[6] as LinearLayout, views[7] as ImageView,
            views[8] as LinearLayout, views[9] as TextView, views[10] as LinearLayout, views[11] as LinearLayout,
            views[12] as LinearLayout, views[13] as LinearLayout
        )
    }

    /** The content the QR code encodes. */
    val contentText: Lazy<String?> = lazy { intent.getStringExtra("createInput") }

    /** Set by QrCodeInitCoroutine; saved and shared from here. */
    var qrBitmap: Bitmap? = null

    /** The gallery entry of the saved or shared image, made once and reused. */
    var imagePath: String? = null

    /**
     * findViewById works only after setContentView, so these lazies must be read first in onCreate
     * or later. onResume is the first place that reads them.
     */
    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.skeleton) }

    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.native_ad_view) }

    /**
     * The same placement is checked in onResume and in onPause to decide whether polling runs.
     */
    private val adPlacement = AdPlacement.New_Native_Create_Report

    /**
     * Created on first use, in onResume when the placement is available. ScanCache.otherFreshTime
     * is read once, at that moment.
     */
    private val adPollTimer by lazy {
        NativeAdManager.AdPollTimer(adPlacement, skeleton, nativeAdView, ScanCache.otherFreshTime)
    }

    /** As on the scan result screen: the editor replaces this screen. */
    fun openEditor(createEnum: ScanCreateEnum) {
        Intent(this, SolveRexAct::class.java).apply {
            putExtra("createEnumCard", createEnum.enumId)
            setPackage(packageName)
            startActivity(this)
        }
        // Finishing here means back from the editor does not return to this screen.
        finish()
    }

    override fun onBackPressed() {
        // Called first, so the interstitial request comes before any navigation.
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Create_Report_Back)
        // Without a page to go back to, back opens the home screen.
        if (!intent.getBooleanExtra("isBackLastPager", false)) {
            startActivity(Intent(this, SeFragOneAct::class.java).setPackage(packageName))
        }
        finish()
    }

    /** Download asks for the album permission first (ScanHelper, request 8200); once granted, the image is saved. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing false checks again without asking again: if the permission is now held,
        // SaveImageLauncher runs, and otherwise nothing happens.
        if (requestCode == 8200) ScanHelper.makePermissionForAlbum(false, this, SaveImageLauncher(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.rootView)
        // When the createEnumCard extra is absent, id 1 goes to getCreateEnum.
        val createEnum = getCreateEnum(intent.getIntExtra("createEnumCard", 1))
        val act = this
        binding.value.apply {
            Glide.with(act).load(createEnum.enumRes).into(mainImage)
            labelText.text = getString(createEnum.enumName)
            // Download goes through the permission gate with request true, so a permission that is
            // not held is asked for, and the save resumes in onRequestPermissionsResult.
            icon1.setOnClickListener { ScanHelper.makePermissionForAlbum(true, act, SaveImageLauncher(act)) }
            // Sharing runs on the IO dispatcher, off the main thread.
            icon2.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { ShareImageCoroutine(act).share() } }
            // The op numbers map the rows to ResultClickListener's cases, e.g. col8 gets 1 (Url)
            // and col5 gets 6 (Pos).
            icon3.setOnClickListener(ResultClickListener(act, 0))
            col1.setOnClickListener(ResultClickListener(act, 2))
            col2.setOnClickListener(ResultClickListener(act, 3))
            col3.setOnClickListener(ResultClickListener(act, 4))
            col4.setOnClickListener(ResultClickListener(act, 5))
            col5.setOnClickListener(ResultClickListener(act, 6))
            col6.setOnClickListener(ResultClickListener(act, 7))
            col7.setOnClickListener(ResultClickListener(act, 8))
            col8.setOnClickListener(ResultClickListener(act, 1))
        }
        // Drawing runs on the Default dispatcher. Download and share use qrBitmap, which stays
        // null until this finishes.
        lifecycleScope.launch(Dispatchers.Default) { QrCodeInitCoroutine(act).run() }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause stops the timer from filling the ad view while the screen is hidden.
        if (AdPolicy.isScanAdAvailable(adPlacement)) adPollTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adPlacement)) {
            // Every resume shows the skeleton placeholder again before polling restarts.
            skeleton.visibility = View.VISIBLE
            skeleton.showSkeleton()
            adPollTimer.start()
        } else {
            // When the placement is unavailable, the ad slot is hidden entirely.
            skeleton.visibility = View.GONE
        }
    }
}
