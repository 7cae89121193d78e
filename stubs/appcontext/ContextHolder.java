// Stand-in for CameraX's application-context holder (obfuscated as appcontext.ContextHolder).
// A stand-in: CameraX is not served, and the stand-in camera needs no context to keep.
package appcontext;

import android.content.Context;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static void initialize(Context context) {
    }
}
