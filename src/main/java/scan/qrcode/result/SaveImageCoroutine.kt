/*
 * Saves the result activity's QR bitmap to the device image gallery and shows a toast once a path
 * exists. SaveImageLauncher runs it on Dispatchers.IO, and it switches to Main only for the toast.
 */
package scan.qrcode.result

import android.provider.MediaStore
import android.widget.Toast
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

internal class SaveImageCoroutine(private val activity: ScanCreateResultAct) {
    suspend fun save() {
        // Any exception, including one from insertImage, is swallowed with no message to the user.
        try {
            activity.qrBitmap?.let {
                // imagePath is shared with ShareImageCoroutine, so an image already inserted by
                // either one is reused rather than inserted again.
                if (activity.imagePath.isNullOrBlank()) {
                    activity.imagePath = MediaStore.Images.Media.insertImage(activity.contentResolver, it,
                            "${activity.getString(R.string.app_name)}_save_${Calendar.getInstance().time}",
                            null)
                }
                // insertImage returns null when insertion fails, so the toast appears only after a
                // path was stored.
                activity.imagePath?.let {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(ScaniverseApp.AppHolder.getApp(), "Download Successfully", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // failures are ignored
        }

    }
}
