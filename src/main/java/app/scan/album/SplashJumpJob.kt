/*
 * Runs the optional callback once; when it is null, run does nothing.
 */
package app.scan.album

class SplashJumpJob(private val callback: (() -> Unit)?) {
    suspend fun run() {
        callback?.invoke()
    }
}
