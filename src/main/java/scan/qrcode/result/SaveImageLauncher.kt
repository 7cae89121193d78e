/*
 * Lets the result activity run the save action as a plain function; each call starts
 * SaveImageCoroutine on Dispatchers.IO in the activity's lifecycle scope.
 */
package scan.qrcode.result

import androidx.lifecycle.lifecycleScope
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveImageLauncher(private val activity: ScanCreateResultAct) : () -> Unit
{
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            SaveImageCoroutine(activity).save()
        }
    }
}
