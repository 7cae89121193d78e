/*
 * One OnClickListener shared by several screens. onClick casts target to the type its op expects,
 * so a target of the wrong type fails with ClassCastException on click, and an op not listed does
 * nothing.
 */
package clicks

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.ads2.OpenScanAlbumAction
import app.ui.binding.DetailBinding
import app.util.ScanHelper

/**
 * Click handlers that share one class, told apart by [op]:
 * 2 album back, 3 policy back, 4 the editor's social-site chooser on and off, 5 history back,
 * 6 the scanner tab's album button.
 */
class AdClickListener(private val target: Any, private val op: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (op) {
            2, 5 -> (target as Activity).onBackPressed()
            3 -> (target as Activity).finish()
            4 -> (target as DetailBinding).footerLayout.let {
                // Switches between VISIBLE and GONE, so a footer that is INVISIBLE becomes
                // VISIBLE.
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            6 -> (target as Fragment).requireActivity().let {
                ScanHelper.makePermissionForAlbum(true, it, OpenScanAlbumAction(it))
            }
        }
    }
}
