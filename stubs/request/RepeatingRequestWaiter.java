// Stand-in for a CameraX internal (RequestMonitor's repeating-request waiter), obfuscated here as
// request.RepeatingRequestWaiter. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package request;

import concurrent.FutureAdapter;

public final class RepeatingRequestWaiter {
    public FutureAdapter.Completer startCompleter;
}
