/*
 * Shares the result activity's QR bitmap through the system share chooser. It inserts the bitmap
 * into the gallery only if imagePath is still blank, then sends that stored path as the image
 * stream. Like the save path, it keeps the inserted path on the activity so later saves and shares
 * reuse it, and it swallows every failure.
 */
package scan.qrcode.result

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import java.util.Calendar

internal class ShareImageCoroutine(private val activity: ScanCreateResultAct) {
    suspend fun share() {
        try {
            activity.qrBitmap?.let {
                if (activity.imagePath.isNullOrBlank()) {
                    activity.imagePath = MediaStore.Images.Media.insertImage(activity.contentResolver, it,
                            "${activity.getString(R.string.app_name)}_share_${Calendar.getInstance().time}",
                            null)
                }
                ScaniverseApp.AppHolder.getApp().let { context ->
                    Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_SEND
                        // Grants the receiving app read access to the content URI it is handed.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        putExtra(Intent.EXTRA_STREAM, Uri.parse(activity.imagePath))
                        putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.title_share_date))
                    }.let {
                        // Wrapping in a chooser makes the system ask which app should receive the
                        // image each time.
                        Intent.createChooser(it, null)
                    }.apply {
                        // NEW_TASK is required because the chooser is started from the application
                        // context rather than from an activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.let {
                        context.startActivity(it)
                    }
                }
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
