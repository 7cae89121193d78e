/*
 * Builds the permission request Intent, answers directly when nothing needs asking, and otherwise
 * decodes the returned name and grant arrays into a map.
 */
package app.permission.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * Requests a set of permissions; the result maps each permission to whether it was granted.
 */
class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    /**
     * The requested names travel in the PERMISSIONS extra, and parseResult reads the same key
     * back.
     */
    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, @JvmSuppressWildcards Boolean>>? {
        // An empty request is answered at once with an empty map.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        // Returns a ready map only when every permission is already granted, for example ["A","B"]
        // gives {A=true, B=true}; one missing grant gives null.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        return if (allGranted) {
            SynchronousResult(input.associateWith { true })
        } else null
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, @JvmSuppressWildcards Boolean> {
        // A cancelled or failed result, missing data or either missing array all produce an empty
        // map rather than an error.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        // Each grant code becomes true only if it equals PERMISSION_GRANTED.
        val granted = grantResults.map { it == PackageManager.PERMISSION_GRANTED }

        // Pairs names with flags by position, so ["A","B"] with [GRANTED, DENIED] gives {A=true,
        // B=false}; zip stops at the shorter list, and for a repeated name toMap keeps the last
        // pair.
        return permissions.filterNotNull().zip(granted).toMap()
    }
}
