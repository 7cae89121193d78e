/*
 * Shows a policy page in a WebView. A lazily built binding inflates the layout and checks five
 * views. onCreate sets that binding as the content and gives the back icon an AdClickListener. It
 * then configures the WebView and loads the page.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import com.rq.scaniver.se.scaniverseqr.R
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WebBinding
import com.rq.scaniver.se.scaniverseqr.aaeend.AcsahnABActivity
import clicks.AdClickListener
import androidx.viewbinding.ViewBindings

class ScanPolicyAct : AcsahnABActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Only icon and webView are kept, but all five views must exist or the
     * view's name is thrown.
     */
    private val policyBinding: Lazy<WebBinding> = lazy {
        // Inflated with no parent. The root is later cast to ConstraintLayout for the binding.
        val view = layoutInflater.inflate(R.layout.qr_layout_policy, null, false)
        // id of the view being looked up; reported when it is missing
        var id = R.id.qr_policy_back
        run {
            val icon = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.qr_policy_logo
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.qr_policy_name
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.qr_policy_top
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.qr_policy_web
            val webView = ViewBindings.findChildViewById(view, id) as WebView? ?: return@run
            return@lazy WebBinding(view as ConstraintLayout, icon, webView)
        }
        // Reached only when a lookup returned null. id then holds that view's id, so the message
        // names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(policyBinding.value.root)
        // Lazy caches its value, so every policyBinding.value here returns the same binding that
        // was set as content.
        policyBinding.value.icon.setOnClickListener(
            AdClickListener(this, 3)
        )

        // The settings are applied before loadUrl, so they are in place for that first load.
        policyBinding.value.webView.settings.apply {
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            displayZoomControls = false
            builtInZoomControls = true
            allowContentAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            databaseEnabled = true
            setSupportZoom(true)
            // textZoom is a percentage with a default of 100, so 200 shows the page text at twice
            // its normal size.
            textZoom = 200
        }
        // The page is fetched from the network each time the screen is created.
        policyBinding.value.webView.loadUrl("https://policy.example/privacyPolicy.html")
    }
}
