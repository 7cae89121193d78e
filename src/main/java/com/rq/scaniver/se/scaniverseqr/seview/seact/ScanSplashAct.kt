/*
 * Runs a splash screen that asks the consent platform for an update, then waits for an ad or a
 * timeout before opening SeFragOneAct. A 12-second SplashTimer polls the cached app-open and
 * interstitial ads once a second. The showRequested, isJumped, insertRequested and adRequested
 * flags stop each step from running twice. Every path ends in jumpToMain, which cancels the timer
 * and pending handler messages, then starts the next screen and finishes this one.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.scan.album.ConsentInfoListener
import app.scan.album.SplashHandlerCallback
import app.scan.album.SplashJumpJob
import app.ui.binding.EmptyBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.aaeend.IndauidbActivity
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragOneAct
import androidx.core.content.ContextCompat
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import placement.AdPlacement
import java.util.concurrent.atomic.AtomicBoolean

class ScanSplashAct : IndauidbActivity() {
    /**
     * Set once by jumpToMain so later calls from the timer, onFinish or handler messages do
     * nothing.
     */
    private var isJumped = false
    /**
     * Makes sure the interstitial load is started at most once per splash.
     */
    private var insertRequested = false
    lateinit var consentInformation: ConsentInformation
    /**
     * Once true, SplashTimer ticks return at once.
     */
    var adRequested = false

    // Inflates the splash layout and makes sure every view it needs is present.
    private val binding: EmptyBinding by lazy {
        val view = layoutInflater.inflate(R.layout.qr_layout_splash, null, false)
        // id always holds the view being checked, so the exception names the first one missing.
        // For example, if the logo is absent, the message reports qr_splash_logo.
        var id = R.id.qr_splash_bar
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.qr_splash_logo
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.qr_splash_name
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.qr_splash_progress
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                        return@lazy EmptyBinding(view as ConstraintLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Only one check message can be queued until cancelSplash clears this flag.
     */
    private val showRequested = AtomicBoolean(false)
    internal val timeoutTimer: CountDownTimer = SplashTimer(this)
    @JvmField val checkMessageId = 39024
    /**
     * Bound to the main looper, so the callback runs on the UI thread.
     */
    private  val handler = Handler(Looper.getMainLooper(), SplashHandlerCallback(this))

    private fun sendSplashMessage() {
        // getAndSet returns the old value, so a second call before cancelSplash does nothing.
        if (showRequested.getAndSet(true)) return
        handler.sendEmptyMessage(checkMessageId) // 发送消息
    }

    /**
     * Public entry point that runs the same single-send guard.
     */
    fun goToNextScreen() = sendSplashMessage()

    companion object {

        fun navigateToNext(act: ScanSplashAct, post: (() -> Unit)?) = act.jumpToMain(post)

        // Order matters: timers and messages are stopped before the next screen starts. The post
        // action runs in SplashJumpJob on this activity's lifecycleScope, launched just before
        // finish().
        fun ScanSplashAct.jumpToMain(post: (() -> Unit)?) {
            if (isJumped) {
                return
            }
            isJumped = true
            cancelSplash()
            val intent = Intent(this, SeFragOneAct::class.java).apply {
                // Limits the intent to this app's own package.
                setPackage(packageName)
            }
            startActivity(intent)
            lifecycleScope.launch(Dispatchers.Main) {
                SplashJumpJob(post).run()
            }
            finish()
        }
    }

    private fun cancelSplash() {
        // Stops further ticks and onFinish, and drops any queued check message.
        timeoutTimer.cancel()
        handler.removeCallbacksAndMessages(null)
        showRequested.set(false)

        Random.nextInt(
            IntRange(
                20, 200
            )
        )
        Random.nextInt(
            IntRange(
                102, 112
            )
        )
    }

    /**
     * super is not called, so pressing back does not close the splash.
     */
    override fun onBackPressed() {
        Random.nextInt(
            IntRange(
                20, 200
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        setContentView(binding.root)
        val params = ConsentRequestParameters.Builder().build()
        // requestConsentInfoUpdate runs asynchronously. canRequestAds is read right away, so it
        // reflects what was already stored.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params, ConsentInfoListener(this), ConsentInfoListener(this))
        if (consentInformation.canRequestAds()) {
            sendSplashMessage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and handler so they cannot act on a destroyed activity.
        cancelSplash()
    }

    /**
     * Lasts 12000 ms with a tick each 1000 ms, so ticks see about 11000, 10000 and so on down to
     * 1000 left.
     */
    private class SplashTimer(private val act: ScanSplashAct) : CountDownTimer(12000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (act.adRequested) {
                return
            }
            val splashAppOpenAd = AppOpenAdManager.getValidCachedAd()
            val interstitialAd = InterstitialAdManager.getValidCachedAd()
            // In the first 7 seconds only a cached app-open ad is used. After that, the
            // interstitial fallback is allowed too.
            if (millisUntilFinished > 5000) {
                if (splashAppOpenAd != null) {
                    act.lifecycleScope.launch(Dispatchers.Main) {
                        showSplashAd(act)
                    }
                }
            } else if (splashAppOpenAd != null) {
                act.lifecycleScope.launch(Dispatchers.Main) {
                    showSplashAd(act)
                }
            } else {
                // Example: on a tick with 4000 ms left and no app-open ad, the load starts here
                // once. A later tick can then find the interstitial cached.
                if (!act.insertRequested) {
                    act.insertRequested = true
                    InterstitialAdManager.loadAd(act, AdPlacement.New_Full_Cold)
                }
                if (interstitialAd != null) {
                    act.lifecycleScope.launch(Dispatchers.Main) {
                        // The flag is set and the timer cancelled before jumping, so no further
                        // tick shows a second ad. The interstitial is shown by the post action
                        // after navigation.
                        act.adRequested = true
                        act.timeoutTimer.cancel()
                        act.jumpToMain {
                            InterstitialAdManager.showAd(
                                false, act, AdPlacement.New_Full_Cold, false, null
                            )
                        }
                    }
                }
            }
        }

        override fun onFinish() {
            // The fallback when no ad arrived in 12 s. Navigation happens with no post action.
            act.jumpToMain(null)
        }
    }

}
