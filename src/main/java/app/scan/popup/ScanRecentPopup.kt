/*
 * Full-screen popup that inflates a menu layout with two image buttons and sends their clicks
 * through itself. Each button runs its optional callback and then closes the popup.
 */
package app.scan.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct

class ScanRecentPopup(context: ScanRecentAct) : PopupWindow(context), View.OnClickListener {

    /**
     * Both callbacks may stay null, and a click still dismisses the popup.
     */
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    override fun onClick(v: View?) {
        // Clicks from any other view match no branch, so the popup stays open.
        when (v?.id) {
            R.id.popup_qr_scan -> {
                onPrimaryClick?.invoke()
                dismiss()
            }
            R.id.popup_create -> {
                onSecondaryClick?.invoke()
                dismiss()
            }
        }
    }

    init {
        // Clipping is turned off so the window may extend past the screen bounds, and it is sized
        // to fill the parent.
        setClippingEnabled(false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A null background means the window draws no default background behind the inflated
        // layout.
        setBackgroundDrawable(null)
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_duplicated_menu, null))
        contentView.findViewById<ImageView>(R.id.popup_qr_scan).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.popup_create).setOnClickListener(this)
    }
}
