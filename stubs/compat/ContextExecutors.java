// Stand-in for CameraX's main-thread executor helper (obfuscated as compat.ContextExecutors).
// A stand-in: CameraX is not served; it hands on to androidx.core.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor getExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
