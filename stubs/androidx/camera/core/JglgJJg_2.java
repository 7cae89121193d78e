// Stand-in for a CameraX internal (ImageProxy), obfuscated here as androidx.camera.core.JglgJJg_2.
// A stand-in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java
// touches.
package androidx.camera.core;

public interface JglgJJg_2 extends AutoCloseable {
    @Override
    void close();

    /** The image's info. */
    ImageInfo llggJgggJl();

    interface ImageInfo {
        /** The timestamp, the key that matches an image with its capture metadata. */
        long JgJJgglllJ();
    }
}
