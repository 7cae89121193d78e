// Stand-in for the CameraX instance the camera provider creates for a context (obfuscated as
// camera.CameraInitializer). A stand-in: CameraX is not served. session.FutureResolver hands it on
// as the provider's cameracore.CameraInstance once it is initialised.
package camera;

import android.content.Context;

import cameracore.CameraInstance;

public final class CameraInitializer extends CameraInstance {
    public CameraInitializer(Context context) {
    }
}
