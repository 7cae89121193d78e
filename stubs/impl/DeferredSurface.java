// Stand-in for a CameraX internal (DeferrableSurface), obfuscated here as impl.DeferredSurface. A
// stand-in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java
// touches.
package impl;

import concurrent.FutureAdapter;

public class DeferredSurface {
    public final Object lock = new Object();
    public FutureAdapter.Completer terminationCompleter;
}
