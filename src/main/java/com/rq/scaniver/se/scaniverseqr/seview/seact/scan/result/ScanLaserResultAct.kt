/*
 * Shows a scanned code's text on a result screen that has a row of action views and a native ad
 * slot. Launcher.start puts the text into the intent. onCreate then inflates and checks the layout
 * through the lazy binding, shows the text and gives each action view a click listener with a
 * numeric index. onResume starts an ad poll timer that uses the layout's skeleton placeholder and
 * ad view, and onPause cancels it; both do so only when the ad policy allows this placement.
 * Opening the editor and pressing Back both finish this activity.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result

import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ui.binding.AdViewHelper
import app.ui.binding.ListItemBinding
import listener.ResultBindingClickListener
import listener.ResultClickListener
import placement.AdPlacement
import androidx.viewbinding.ViewBindings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.IndauidbActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct

class ScanLaserResultAct : IndauidbActivity() {

    // Inflates the result layout and binds its views; the first missing view is reported by name.
    private val binding by lazy {
        // Inflated with no parent, so nothing is attached until onCreate passes the root to
        // setContentView.
        val view = layoutInflater.inflate(R.layout.qr_layout_result_laser, null, false)
        // missingId is set just before each lookup, so when a lookup fails it still holds the ID
        // that failed. For example, if qr_icon_share is absent, the run block returns null with
        // missingId equal to R.id.qr_icon_share, and the exception names that resource.
        var missingId = 0
        val result = run {
            missingId = R.id.line_flow
            // Views checked with == null only have to exist; their references are not kept.
            if (ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? == null) return@run null
            missingId = R.id.qr_icon_copy
            val firstImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run null
            missingId = R.id.qr_icon_share
            val secondImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run null
            missingId = R.id.native_ad_view
            val adView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            // This runs as soon as the ad view is found, so it has already happened even if a
            // later lookup fails and the lazy block throws.
            AdViewHelper.bind(adView)
            missingId = R.id.skeleton
            if (ViewBindings.findChildViewById<View>(view, missingId) as SkeletonLayout? == null) return@run null
            missingId = R.id.qr_result_laser_back
            val thirdImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run null
            missingId = R.id.qr_result_laser_btn_flow
            if (ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? == null) return@run null
            missingId = R.id.qr_result_laser_container
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run null
            missingId = R.id.qr_result_laser_content
            val contentText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run null
            missingId = R.id.qr_result_laser_top
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run null
            missingId = R.id.qr_tab_1_fire
            if (ViewBindings.findChildViewById<View>(view, missingId) as ImageView? == null) return@run null
            missingId = R.id.qr_type_contact
            val firstAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_email
            val secondAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_facebook
            val thirdAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_flow
            if (ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? == null) return@run null
            missingId = R.id.qr_type_icon
            if (ViewBindings.findChildViewById<View>(view, missingId) as ImageView? == null) return@run null
            missingId = R.id.qr_type_more
            val fourthAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_name
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run null
            missingId = R.id.qr_type_pos
            val fifthAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_sms
            val sixthAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_text
            val seventhAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            missingId = R.id.qr_type_url
            val eighthAction = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run null
            // The cast needs the layout's top element to be a ConstraintLayout; otherwise this
            // throws ClassCastException instead of the NullPointerException below.
            ListItemBinding(
                view as ConstraintLayout,
                firstImage, secondImage, thirdImage, contentText,
                firstAction, secondAction, thirdAction, fourthAction,
                fifthAction, sixthAction, seventhAction, eighthAction
            )
        }
        result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    private val qrContent by lazy {
        // Null when the launching intent has no "qrCodeContent" extra; the key must match the one
        // Launcher.start writes.
        intent.getStringExtra("qrCodeContent")
    }
    /**
     * These findViewById lookups only find their views after setContentView, so they must not be
     * read before that point in onCreate. The timer below reads both when it is first used in
     * onResume.
     */
    private val skeleton by lazy { findViewById<SkeletonLayout>(R.id.skeleton) }

    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.native_ad_view) }
    private val adPlacement = AdPlacement.New_Native_Scan_Report
    private val adPollTimer by lazy {
        // Built once on first access. otherFreshTime is read at that moment, so later changes to
        // it do not reach this timer.
        NativeAdManager.AdPollTimer(
            adPlacement,
            skeleton,
            nativeAdView,
            ScanCache.otherFreshTime
        )
    }

    fun openEditor(createEnum: ScanCreateEnum) {
        Intent(this, SolveRexAct::class.java).apply {
            putExtra("createEnumCard", createEnum.enumId)
            // setPackage limits the intent to this app's own package.
            setPackage(packageName)
            startActivity(this)
        }
        // Finishing after startActivity puts the editor in place of this screen, so Back from the
        // editor does not return here.
        finish()
    }

    override fun onBackPressed() {
        // The ad request comes first, and the activity then finishes itself instead of calling
        // super.onBackPressed.
        InterstitialAdManager.showAdIfEnabled(this, AdPlacement.New_Full_Scan_Report_Back)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the binding's first access, so a missing view throws here before any text or
        // listener is set.
        setContentView(binding.root)
        // The scanned text is passed on as received, so a missing extra reaches this assignment as
        // null.
        binding.titleText.text = qrContent
        binding.apply {
            // The number selects the action each listener performs.
            actionIcon.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 0))
            avatarImage.setOnClickListener(ResultBindingClickListener(this@ScanLaserResultAct, this, 0))
            leadingIcon.setOnClickListener(ResultBindingClickListener(this@ScanLaserResultAct, this, 1))
            row1.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 2))
            row2.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 3))
            row3.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 4))
            row4.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 5))
            row5.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 6))
            row6.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 7))
            row7.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 8))
            // This shares index 1 with leadingIcon but goes through ResultClickListener, which gets no
            // binding.
            row8.setOnClickListener(ResultClickListener(this@ScanLaserResultAct, 1))
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops polling while the screen is not in the foreground; onResume starts
        // it again.
        if (AdPolicy.isScanAdAvailable(adPlacement)) adPollTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adPlacement)) {
            // The skeleton placeholder is made visible and animated while the timer polls for an
            // ad.
            skeleton.apply {
                visibility = View.VISIBLE
                showSkeleton()
            }
            adPollTimer.start()
        } else {
            // GONE rather than INVISIBLE, so the unused ad area takes no layout space.
            skeleton.visibility = View.GONE
        }
    }

    object Launcher {
        /**
         * JvmStatic lets Java callers call Launcher.start without going through the INSTANCE
         * field.
         */
        @JvmStatic
        fun start(qrCodeContent: String, context: FragmentActivity) {
            Intent(context, ScanLaserResultAct::class.java).apply {
                putExtra("qrCodeContent", qrCodeContent)
                setPackage(context.packageName)
                context.startActivity(this)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
