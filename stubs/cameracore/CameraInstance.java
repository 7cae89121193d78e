// Stand-in for CameraX's CameraX instance (obfuscated as cameracore.CameraInstance). A stand-in:
// CameraX is not served and there is no camera to open, so initialisation is done at once.
package cameracore;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureUtils;

public class CameraInstance {
    public final ListenableFuture<Object> initFuture = FutureUtils.immediateFuture(null);
}
