// Stand-in for a CameraX internal (Logger), obfuscated here as cameracore.CameraLogger. A stand-in:
// CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java touches.
package cameracore;

import android.util.Log;

public final class CameraLogger {
    private static final int MAX_TAG_LENGTH = 23;

    private CameraLogger() {
    }

    public static void log(String tag) {
        Log.d(truncateTag(tag), "");
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static String truncateTag(String tag) {
        return tag.length() <= MAX_TAG_LENGTH ? tag : tag.substring(0, MAX_TAG_LENGTH);
    }
}
