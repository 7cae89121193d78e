/*
 * Holds the permissions asked for before reading images. The set is chosen once, when the object
 * first loads, from the running API level.
 */
package permission

import android.Manifest
import android.os.Build

object PermissionConfig {
    /** Reading the device's images: READ_MEDIA_IMAGES from Android 13 on, storage before. */
    @JvmField
    val ALBUM_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
