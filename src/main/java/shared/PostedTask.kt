/*
 * Defers popup work until a view's queue runs it. The constructor captures the popup, both
 * callbacks and the anchor, and run dispatches on op. Any op other than 6 does nothing.
 */
package shared

import android.view.Gravity
import android.view.View
import app.scan.popup.ScanRecentPopup

/**
 * Work given to View.post, told apart by [op]. Op 6 (history): wires the delete popup's buttons,
 * the first to [deleteAction] and the second to [cancelAction], and shows it over [anchor].
 */
class PostedTask(
    private val popup: ScanRecentPopup,
    private val deleteAction: () -> Unit,
    private val cancelAction: () -> Unit,
    private val anchor: View,
    private val op: Int
) : Runnable {

    override fun run() {
        when (op) {
            6 -> {
                popup.onPrimaryClick = deleteAction
                popup.onSecondaryClick = cancelAction
                // With Gravity.CENTER and zero offsets, the popup is centred in the anchor's
                // window; the anchor supplies only the window.
                popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
            }
        }
    }
}
