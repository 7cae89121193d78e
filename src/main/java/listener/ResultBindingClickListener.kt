/*
 * Acts on the text in the result item's title, read at click time so it matches what is currently
 * shown. Op 0 sends the text through the system share chooser. Any other op copies it to the
 * clipboard under the label qrCodeContent and shows a toast.
 */
package listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ui.binding.ListItemBinding
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct

/** The scan result's text actions, told apart by [op]: 0 shares the text, 1 copies it. */
class ResultBindingClickListener(
    private val act: ScanLaserResultAct, private val binding: ListItemBinding, private val op: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.titleText.text.toString()
        if (op == 0) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            act.startActivity(Intent.createChooser(send, null))
        } else {
            val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("qrCodeContent", text))
            Toast.makeText(act, "Copy Successfully", Toast.LENGTH_SHORT).show()
        }
    }
}
