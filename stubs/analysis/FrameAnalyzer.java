// Stand-in for ZXingLite's frame analyzer (obfuscated as analysis.FrameAnalyzer). A stand-in:
// ZXingLite is not served. It decodes a frame's luminance plane with ZXing core.
package analysis;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import cameracore.ImageFrame;

public class FrameAnalyzer {
    private final MultiFormatReader reader = new MultiFormatReader();

    /** The code the frame shows, or null when it shows none. */
    public Result analyze(ImageFrame frame) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height,
                0, 0, frame.width, frame.height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
