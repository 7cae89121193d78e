// Stand-in for a CameraX internal (ImageReaderProxy), obfuscated here as impl.ImageSource. A stand-
// in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java touches.
package impl;

import androidx.camera.core.JglgJJg_2;

public interface ImageSource {
    JglgJJg_2 acquireLatestImage();

    JglgJJg_2 acquireNextImage();

    int getMaxImages();

    interface Listener {
        void onImageAvailable(ImageSource imageSource);
    }
}
