// Stand-in for a CameraX internal (SessionProcessorSurface), obfuscated here as
// impl.ProcessorSurface. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package impl;

public final class ProcessorSurface extends DeferredSurface {
}
