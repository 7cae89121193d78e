/*
 * Small app-wide helpers: album access gated on a permission, sharing the app's store page, and
 * dp-to-pixel conversion. Sharing and conversion take their context from ScaniverseApp.AppHolder,
 * while the permission gate uses the activity it is given.
 */
package app.util

import android.content.Intent
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import permission.PermissionConfig
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

object ScanHelper {
    /** The request code SeFragTwoAct.onPermissionsGranted answers with the album. */
    private const val ALBUM_REQUEST_CODE = 8200

    /**
     * Runs [action] when the album permission is held; otherwise, when [request] is set, asks for
     * it through EasyPermissions (its answer goes to the host's PermissionCallbacks).
     */
    fun makePermissionForAlbum(request: Boolean, activity: FragmentActivity, action: () -> Unit) {
        // With request false, a permission that is not held simply skips action. A
        // permission-result handler uses this to check again without asking again.
        if (EasyPermissions.hasPermissions(activity, *PermissionConfig.ALBUM_PERMISSIONS)) {
            action()
        } else if (request) {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(activity, ALBUM_REQUEST_CODE, *PermissionConfig.ALBUM_PERMISSIONS).build()
            )
        }
    }

    /** Shares the app's store link as plain text through the system chooser. */
    @JvmStatic
    fun handleSettingAction() {
        val app = ScaniverseApp.AppHolder.getApp()
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The store page address is built from the app's own package name.
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${app.packageName}")
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
        // context rather than from an activity.
        app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Converts using the display density, e.g. 8 dp on a density-2 screen gives 16 px.
     */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ScaniverseApp.AppHolder.getApp().resources.displayMetrics)
}
