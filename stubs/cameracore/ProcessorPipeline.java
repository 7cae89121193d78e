// Stand-in for a CameraX internal (CaptureProcessorPipeline), obfuscated here as
// cameracore.ProcessorPipeline. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package cameracore;

import java.util.concurrent.Executor;

import concurrent.FutureAdapter;

public final class ProcessorPipeline {
    public Executor executor;
    public final Object lock = new Object();
    public FutureAdapter.Completer closeCompleter;
}
