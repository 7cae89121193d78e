/*
 * Contract that launches the caller's own Intent unchanged and returns the raw result code and
 * data as an ActivityResult; it keeps the inherited null synchronous result.
 */
package app.permission.contract

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class StartActivityForResultContract :
    ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
