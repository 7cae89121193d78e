/*
 * Decodes a barcode from an Android Bitmap with ZXing. The pixels are copied into a luminance
 * source, which is tried first with the hybrid binarizer and then with the global histogram
 * binarizer; the first text found is returned.
 */
package app.scan.decode

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

object BitmapQrDecoder {
    /** The text of the code in [bitmap], or null when none is found. */
    fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER spends more time on each image. MultiFormatReader tries every format it
        // supports, not only QR.
        val reader = MultiFormatReader().apply { setHints(mapOf(DecodeHintType.TRY_HARDER to true)) }
        // Both binarizers share one source and one reader. Resetting the reader after each try
        // clears its state before the next try.
        for (binarizer in listOf(HybridBinarizer(source), GlobalHistogramBinarizer(source))) {
            try {
                return reader.decodeWithState(BinaryBitmap(binarizer)).text
            } catch (e: ReaderException) {
                // No code found with this binarizer: try the next one.
            } finally {
                reader.reset()
            }
        }
        return null
    }
}
