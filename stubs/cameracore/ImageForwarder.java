// Stand-in for a CameraX internal (an image forwarder), obfuscated here as
// cameracore.ImageForwarder. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package cameracore;

import camera.session.ImageQueue;
import impl.ImageSource;

public final class ImageForwarder {
    public final Object lock = new Object();
    public final ImageQueue queue = new ImageQueue();

    public void forwardImage(ImageSource source) {
        androidx.camera.core.JglgJJg_2 image = source.acquireNextImage();
        if (image != null) {
            queue.images.add(image);
        }
    }
}
