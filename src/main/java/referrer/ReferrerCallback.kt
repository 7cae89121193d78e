/*
 * Turns the install-referrer result into one background ad-configuration sync. The atomic flag
 * lets only the first of any number of callbacks, concurrent or repeated, launch it. The ok flag
 * is ignored, so a failed referrer lookup still syncs.
 */
package referrer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import scan.ad.request.AdStateSetter
import scan.ad.request.AdSyncCoroutine
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Called with the install-referrer outcome; the first call starts the ad-configuration sync, whose
 * callback marks the state the splash waits for. Later calls (a disconnect after success) do nothing.
 */
object ReferrerCallback : (Boolean) -> Unit {
    private val started = AtomicBoolean(false)

    override fun invoke(ok: Boolean) {
        if (!started.compareAndSet(false, true)) return
        GlobalScope.launch(Dispatchers.IO) { AdSyncCoroutine(AdStateSetter).run() }
    }
}
