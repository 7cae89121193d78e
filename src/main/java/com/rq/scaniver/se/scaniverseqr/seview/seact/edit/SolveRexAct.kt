/*
 * Shows a form for one kind of QR content, picked by an int extra, and turns what the user types
 * into text. onCreate inflates act_scan_edit and maps the create type to one ViewStub. It inflates
 * that stub into includeView, then setIconData sets the caption, action bar, hints and Wi-Fi
 * choice listeners for that type. getContent later reads the fields of includeView for the current
 * createEnum and joins them into text, and configureForType reruns the caption and setIconData
 * after createEnum changes. A native ad is polled between onResume and onPause, and going back
 * asks for an interstitial before the screen finishes.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.edit

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.AcsahnABActivity
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum
import com.rq.scaniver.se.scaniverseqr.seenum.getCreateEnum

import app.ui.binding.AdViewHelper
import app.ui.binding.DetailBinding

import app.solverex.CreateEnumClickListener
import app.solverex.SaveAndOpenClickListener
import app.solverex.WlanSelectClickListener

import placement.AdPlacement

import app.ads.AdPolicy
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager

import clicks.AdClickListener

class SolveRexAct : AcsahnABActivity() {

    /**
     * These three strings are the values getContent writes after "Encryption: " for a Wi-Fi code;
     * encryption starts as wpaEncryption.
     */
    @JvmField val wpaEncryption = "WPA/WPA2"
    @JvmField val wepEncryption = "WEP"
    @JvmField val noneEncryption = "NONE"

    private val scanBinding by lazy {
        // The layout is inflated with no parent and is not attached; setContentView attaches its
        // root in onCreate.
        val view = layoutInflater.inflate(R.layout.act_scan_edit, null, false)
        // Every required child is looked up in turn; the first missing id is reported
        var id = R.id.qr_include_contact
        // The do-while(false) runs once and only gives the labeled break somewhere to jump; id
        // always holds the id being tried, so a failed lookup leaves it naming the missing view.
        findViews@ do {
            val qrIncludeContact = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_email
            val qrIncludeEmail = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_phone
            val qrIncludePhone = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_pos
            val qrIncludePos = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_sms
            val qrIncludeSms = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_text
            val qrIncludeText = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.qr_include_wlan
            val qrIncludeWlan = ViewBindings.findChildViewById<ViewStub>(view, id) ?: break@findViews
            id = R.id.adView
            val adView = ViewBindings.findChildViewById<View>(view, id) ?: break@findViews
            // AdViewHelper.bind is handed the ad view only after it is found, and before the
            // remaining lookups run.
            AdViewHelper.bind(adView)
            id = R.id.adSkeletonLayout
            // Some lookups keep no result; they only check that the view exists, so a layout
            // without it fails here rather than later.
            ViewBindings.findChildViewById<SkeletonLayout>(view, id) ?: break@findViews
            id = R.id.back_image
            val backImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@findViews
            id = R.id.create_image
            val createImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@findViews
            id = R.id.scroll_view
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: break@findViews
            id = R.id.avatar_image
            val avatarImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@findViews
            id = R.id.action_bar
            val actionBar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.caption_text
            val captionText = ViewBindings.findChildViewById<TextView>(view, id) ?: break@findViews
            id = R.id.social_list
            val socialList = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.social_fb
            val socialFb = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.social_ins
            val socialIns = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.social_youtube
            val socialYoutube = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.social_twitter
            val socialTwitter = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.social_whats
            val socialWhats = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@findViews
            id = R.id.top_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@findViews
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // any binding is built.
            return@lazy DetailBinding(
                view as ConstraintLayout,
                qrIncludeContact, qrIncludeEmail, qrIncludePhone, qrIncludePos,
                qrIncludeSms, qrIncludeText, qrIncludeWlan,
                backImage, createImage, avatarImage, actionBar,
                captionText, socialList, socialFb, socialIns,
                socialYoutube, socialTwitter, socialWhats
            )
        } while (false)
        // Reached only when a lookup broke out; for example, if qr_include_email is absent, id
        // still equals R.id.qr_include_email and the message carries its full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewStub: ViewStub

    /**
     * Stays null when the stub fails to inflate; setIconData then stops after the action bar
     * change, and getContent returns an empty string.
     */
    private var includeView: View? = null

    /**
     * getContent reads this only for the Wlan type; it is a public field, so code outside this
     * class can change it.
     */
    @JvmField var encryption = wpaEncryption
    /**
     * Text is only the starting value; onCreate replaces it from the intent extra before any form
     * is chosen.
     */
    @JvmField var createEnum: ScanCreateEnum = ScanCreateEnum.Text

    private val adDetail = AdPlacement.New_Native_Detail

    /**
     * These lazy findViewById calls must first run after setContentView, or they return null;
     * onResume, their first user, always comes after onCreate.
     */
    private val skeletonLayout by lazy { findViewById<SkeletonLayout>(R.id.adSkeletonLayout) }
    private val nativeAdView by lazy { findViewById<NativeAdView>(R.id.adView) }
    /**
     * The poll timer is built on first use from the placement, both ad views and
     * ScanCache.otherFreshTime, and the same instance is then started and cancelled across every
     * resume and pause.
     */
    private val adLoader by lazy {
        NativeAdManager.AdPollTimer(
            adDetail, skeletonLayout, nativeAdView,
            ScanCache.otherFreshTime
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(scanBinding.root)

        // An intent without createEnumCard yields 1, which getCreateEnum then maps like any other
        // value.
        val typeValue = intent.getIntExtra("createEnumCard", 1)
        createEnum = getCreateEnum(typeValue)
        scanBinding.captionText.setText(getString(createEnum.enumName))

        // This when has no else, so as an expression it must name every ScanCreateEnum value; a
        // new value will not compile until it is given a stub here.
        viewStub = when (createEnum) {
            ScanCreateEnum.Wlan -> scanBinding.bannerStub
            ScanCreateEnum.Contact -> scanBinding.loadingStub
            ScanCreateEnum.Email -> scanBinding.errorStub
            ScanCreateEnum.Sms -> scanBinding.offlineStub
            ScanCreateEnum.Phone -> scanBinding.emptyStub
            ScanCreateEnum.Pos -> scanBinding.retryStub
            // These seven types share one stub, so they all use the single edit_text field that
            // setIconData hints and getContent reads.
            ScanCreateEnum.Text, ScanCreateEnum.Url, ScanCreateEnum.Fb,
            ScanCreateEnum.Ins, ScanCreateEnum.Youtube, ScanCreateEnum.Twitter,
            ScanCreateEnum.Whats -> scanBinding.timeoutStub
        }

        // If inflate throws, the stub is made visible instead and includeView keeps its null.
        try {
            includeView = viewStub.inflate()
        } catch (ex: Exception) {
            viewStub.visibility = View.VISIBLE
        }

        // Must run after the inflate step, since every branch of setIconData reads includeView for
        // its hints or listeners.
        setIconData()

        val binding = scanBinding
        // The integer on each listener picks which case that shared listener class runs for this
        // view.
        binding.coverImage.setOnClickListener(SaveAndOpenClickListener(this, 0))
        binding.avatarImage.setOnClickListener(SaveAndOpenClickListener(this, 1))
        binding.actionBar.setOnClickListener(AdClickListener(binding, 4))
        // Each site chip gets its own case in CreateEnumClickListener:
        // 0 Ins, 1 Twitter, 2 Fb, 3 Youtube, 4 Whats.
        binding.contentLayout.setOnClickListener(CreateEnumClickListener(binding, this, 2))
        binding.detailLayout.setOnClickListener(CreateEnumClickListener(binding, this, 0))
        binding.metaLayout.setOnClickListener(CreateEnumClickListener(binding, this, 3))
        binding.extraLayout.setOnClickListener(CreateEnumClickListener(binding, this, 1))
        binding.bottomLayout.setOnClickListener(CreateEnumClickListener(binding, this, 4))
    }

    /** Called by the site chooser after it sets createEnum; the social types share the text form. */
    fun configureForType() {
        // Same effect as the setText call in onCreate: the caption follows the enum's string
        // resource.
        scanBinding.captionText.text = getString(createEnum.enumName)
        setIconData()
    }

    /**
     * Only the five social types show the action bar, with the type's icon loaded into badgeImage;
     * every other type hides it. The bar is shown or hidden before the includeView check, so a
     * failed inflate still gets the right bar.
     */
    private fun setIconData() {
        when (createEnum) {
            ScanCreateEnum.Email, ScanCreateEnum.Sms, ScanCreateEnum.Pos,
            ScanCreateEnum.Contact, ScanCreateEnum.Phone, ScanCreateEnum.Text,
            ScanCreateEnum.Url -> {
                scanBinding.actionBar.visibility = View.GONE

                // Text and Url only get a hint here and keep any text already typed, unlike the
                // social branch below.
                val view = includeView ?: return

                if (createEnum == ScanCreateEnum.Text) {
                    view.findViewById<EditText>(R.id.edit_text)
                        .setHint("Please input the content…")
                }

                if (createEnum == ScanCreateEnum.Url) {
                    view.findViewById<EditText>(R.id.edit_text)
                        .setHint("https://")
                }
            }

            ScanCreateEnum.Fb, ScanCreateEnum.Ins, ScanCreateEnum.Youtube,
            ScanCreateEnum.Twitter, ScanCreateEnum.Whats -> {
                scanBinding.actionBar.visibility = View.VISIBLE
                // Glide loads the enum's resource asynchronously into badgeImage, so the icon may
                // appear a moment after the bar.
                Glide.with(this).load(createEnum.enumRes)
                    .into(scanBinding.badgeImage)

                val view = includeView ?: return
                val editText = view.findViewById<EditText>(R.id.edit_text)
                // Clearing the field means text typed for one site does not carry over when
                // configureForType switches to another site.
                editText.setText("")

                when (createEnum) {
                    ScanCreateEnum.Fb -> editText.setHint("https://www.facebook.com/")
                    ScanCreateEnum.Ins -> editText.setHint("https://www.instagram.com/")
                    ScanCreateEnum.Youtube -> editText.setHint("https://www.youtube.com/")
                    ScanCreateEnum.Twitter -> editText.setHint("https://www.twitter.com/")
                    ScanCreateEnum.Whats -> editText.setHint("https://www.whatsapp.com/")
                    else -> {}
                }
            }

            ScanCreateEnum.Wlan -> {
                scanBinding.actionBar.visibility = View.GONE

                val view = includeView ?: return

                // These ids must exist in the Wlan form; findViewById returns null otherwise, and
                // setOnClickListener below would then throw.
                val wpaText = view.findViewById<TextView>(R.id.wpa_text)
                val wepText = view.findViewById<TextView>(R.id.wep_text)
                val noneText = view.findViewById<TextView>(R.id.none_text)
                val passText = view.findViewById<EditText>(R.id.edt_code_pass)

                // Each listener gets the view it is set on, the activity, the other two choices,
                // the password field, and an index; 0, 1 and 2 follow the wpa, wep, none order of
                // the fields declared above.
                wpaText.setOnClickListener(
                    WlanSelectClickListener(
                        wpaText, this,
                        wepText, noneText, passText, 0
                    )
                )
                wepText.setOnClickListener(
                    WlanSelectClickListener(
                        wepText, this,
                        wpaText, noneText, passText, 1
                    )
                )
                noneText.setOnClickListener(
                    WlanSelectClickListener(
                        noneText, this,
                        wpaText, wepText, passText, 2
                    )
                )
            }
        }
    }

    /**
     * The skeleton is shown and the poll started only when the policy allows this placement;
     * otherwise the ad area is removed from layout.
     */
    override fun onResume() {
        super.onResume()
        if (AdPolicy.isScanAdAvailable(adDetail)) {
            skeletonLayout.visibility = View.VISIBLE
            skeletonLayout.showSkeleton()
            adLoader.start()
        } else {
            skeletonLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // The policy is checked again here, so the timer is cancelled only when the placement is
        // still allowed at pause time.
        if (AdPolicy.isScanAdAvailable(adDetail)) {
            adLoader.cancel()
        }
    }

    /**
     * Each structured type gives one "Label: value" line per field, each ending in a newline. For
     * example, Wlan with WPA/WPA2, name Home and password abc gives "Encryption: WPA/WPA2\nNetwork
     * name: Home\nPassword: abc\n". If includeView is null, the result is "".
     */
    fun getContent(): String {
        val type = createEnum
        val view = includeView ?: return ""
        return when (type) {
            ScanCreateEnum.Wlan -> {
                StringBuilder().apply {
                    append("Encryption: ").append(encryption).append("\n")
                    append("Network name: ")
                        .append(view.findViewById<EditText>(R.id.edt_code).text).append("\n")
                    append("Password: ")
                        .append(view.findViewById<EditText>(R.id.edt_code_pass).text).append("\n")
                }.toString()
            }

            ScanCreateEnum.Email -> {
                StringBuilder().apply {
                    // The "Email: " line takes subject_text and "Theme: " takes title_text; the
                    // labels come from this code, not from the field ids.
                    append("Email: ")
                        .append(view.findViewById<EditText>(R.id.subject_text).text).append("\n")
                    append("Theme: ")
                        .append(view.findViewById<EditText>(R.id.title_text).text).append("\n")
                    append("Information: ")
                        .append(view.findViewById<EditText>(R.id.desc_text).text).append("\n")
                }.toString()
            }

            ScanCreateEnum.Sms -> {
                StringBuilder().apply {
                    append("Phone: ")
                        .append(view.findViewById<EditText>(R.id.sms_phone_text).text).append("\n")
                    append("Message: ")
                        .append(view.findViewById<EditText>(R.id.sms_content_text).text).append("\n")
                }.toString()
            }

            ScanCreateEnum.Pos -> {
                StringBuilder().apply {
                    append("Latitude: ").append(
                        view.findViewById<EditText>
                            (R.id.lat_text).text
                    ).append("\n")
                    append("Longitude: ").append(
                        view.findViewById<EditText>
                            (R.id.lng_text).text
                    ).append("\n")
                }.toString()
            }

            ScanCreateEnum.Contact -> {
                StringBuilder().apply {
                    append("First Name: ").append(
                        view.findViewById<EditText>
                            (R.id.fname_text).text
                    ).append("\n")
                    append("Last Name: ").append(
                        view.findViewById<EditText>
                            (R.id.lname_text).text
                    ).append("\n")
                    append("Phone: ").append(
                        view.findViewById<EditText>
                            (R.id.pnumber_text).text
                    ).append("\n")
                    // The contact's "Email: " line is read from addr_text.
                    append("Email: ").append(
                        view.findViewById<EditText>
                            (R.id.addr_text).text
                    ).append("\n")
                }.toString()
            }

            ScanCreateEnum.Phone -> {
                StringBuilder().apply {
                    append("Phone: ")
                        .append(view.findViewById<EditText>(R.id.phone_text).text).append("\n")
                }.toString()
            }

            ScanCreateEnum.Text, ScanCreateEnum.Url, ScanCreateEnum.Fb,
            ScanCreateEnum.Ins, ScanCreateEnum.Youtube, ScanCreateEnum.Twitter,
            ScanCreateEnum.Whats -> {
                // These types return the raw field text with no label and no trailing newline, so
                // an empty field gives "".
                view.findViewById<EditText>(R.id.edit_text).text.toString()
            }
        }
    }

    override fun onBackPressed() {
        // finish is called right after this call whatever it does, so pressing back always closes
        // the screen.
        InterstitialAdManager.showAdIfEnabled(
            this,
            AdPlacement.New_Full_Create_Detail_Back
        )
        finish()
    }
}
