// Stand-in for a CameraX internal (YuvToJpegProcessor), obfuscated here as
// processing.YuvJpegProcessor. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package processing;

import concurrent.FutureAdapter;

public final class YuvJpegProcessor {
    public final Object lock = new Object();
    public FutureAdapter.Completer closeCompleter;
}
