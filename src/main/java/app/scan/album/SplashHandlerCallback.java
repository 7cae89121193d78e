/*
 * Polls on the splash screen's Handler until AdStateHolder.state equals 1, sending its check
 * message again every 200 ms. Once the state matches, it launches AfterRequestAndUmpCoroutine on
 * the main dispatcher in the activity's lifecycle scope.
 */
package app.scan.album;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rq.scaniver.se.scaniverseqr.seview.seact.AfterRequestAndUmpCoroutine;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanSplashAct;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import scan.ad.request.AdStateHolder;

public final class SplashHandlerCallback implements Handler.Callback {
    public final ScanSplashAct activity;

    public SplashHandlerCallback(ScanSplashAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ScanSplashAct scanSplashAct = this.activity;
        // Messages with other ids are left to the Handler's own handling.
        if (message.what != scanSplashAct.checkMessageId) {
            return false;
        }
        Handler target = message.getTarget();
        // Dropping queued copies keeps at most one check pending, so polling does not multiply.
        target.removeMessages(scanSplashAct.checkMessageId);
        if (1 == AdStateHolder.state) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(scanSplashAct);
            // The lifecycle scope cancels this coroutine if the activity is destroyed.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AfterRequestAndUmpCoroutine(scanSplashAct));
        } else {
            // Poll again until the state is ready
            message.getTarget().sendEmptyMessageDelayed(scanSplashAct.checkMessageId, 200L);
        }
        // Returning false makes the Handler still pass the message to its own handleMessage.
        return false;
    }
}
