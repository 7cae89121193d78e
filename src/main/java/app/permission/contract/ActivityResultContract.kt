/*
 * Base contract that turns an input into a launch Intent and turns the returned result code and
 * data back into a typed output.
 */
package app.permission.contract

import android.content.Intent

import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {

    /**
     * Defaults to null; subclasses override it to supply an output directly without an Intent.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? = null

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    @Suppress("AutoBoxing")
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(val value: T)
}
