// Stand-in for ZXingLite's BeepManager (obfuscated as device.ScanOptions). A stand-in: ZXingLite
// is not served, and the stand-in camera neither beeps nor vibrates; the flags are only kept.
package device;

import android.content.Context;

public final class ScanOptions {
    public boolean isPlayBeep;
    public boolean isVibrate;

    /**
     * Ignores the context, from which BeepManager builds its beep player.
     */
    public ScanOptions(Context context) {
    }

    /** Releases the sound player; the stand-in holds none. */
    public void close() {
    }
}
