/*
 * Encodes the activity's content text as a 200x200 black-and-white QR bitmap on the caller's
 * dispatcher, stores it on the activity, then loads it into the view on the main dispatcher; an
 * encoding failure leaves qrBitmap null.
 */
package scan.qrcode.result

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.rq.scaniver.se.scaniverseqr.seview.seact.create.result.ScanCreateResultAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Encodes the activity's content as a 200x200 QR bitmap and shows it on the main thread.
class QrCodeInitCoroutine(private val activity: ScanCreateResultAct) {

    suspend fun run() {
        // Null or blank content is encoded as the text empty.
        val text = if (activity.contentText.value.isNullOrBlank()) "empty" else activity.contentText.value
        // The value is re-read, so this returns if it turned null after the blank check.
        if (text == null) return
        val bitmap = try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H tolerates about 30% damage; MARGIN sets the quiet zone to one module.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.MARGIN] = 1
            val width = 200
            val height = 200
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    // Pixels are row-major with matrix x as column: row 2, column 5 lands at index
                    // 2*200+5 = 405.
                    pixels[row * width + col] = if (matrix.get(col, row)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (ex: Exception) {
            null
        }
        activity.qrBitmap = bitmap
        if (bitmap != null) {
            withContext(Dispatchers.Main) {
                QrBitmapLoadCoroutine(activity, bitmap).run()
            }
        }
    }

    // Loads the generated bitmap into the activity's image view.
    class QrBitmapLoadCoroutine(private val activity: ScanCreateResultAct, private val bitmap: Bitmap) {
        fun run() {
            // Glide's into() needs the main thread, which the caller's Main switch provides.
            Glide.with(activity)
                .asDrawable()
                .load(bitmap)
                .into(activity.binding.value.icon4)
        }
    }
}
