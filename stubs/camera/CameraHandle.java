// Stand-in for a bound CameraX Camera (obfuscated as camera.CameraHandle), with its CameraInfo and
// CameraControl. A stand-in: CameraX is not served and there is no camera device.
//
// Frames: the camera "sees" the image file named by the system property camera.frames (a path;
// any format javax.imageio reads, e.g. PNG). Unset: the camera shows no frames. While the bound
// lifecycle is at least STARTED, the camera reads that file and hands one frame (its luminance
// plane, as a YUV camera would) to the bound analysis on the main looper: the first one posted at
// ON_START, then one every FRAME_INTERVAL_MS, posted again after each frame. ON_STOP stops the
// frames; ON_DESTROY or an unbind ends them. So a Robolectric test gets the first frame by idling
// the main looper and each further one by advancing its clock; frames keep the preview STREAMING,
// and whether a frame is analysed is the analysis's choice (the scan controller's flags).
// Torch and zoom keep the state last set; zoom ratios outside 1..8 are refused.
package camera;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import cameracore.ImageFrame;

public final class CameraHandle implements LifecycleEventObserver {
    public static final String FRAMES_PROPERTY = "camera.frames";
    public static final long FRAME_INTERVAL_MS = 200;
    private static final float MIN_ZOOM = 1f;
    /**
     * A fixed 1 to 8 range for every camera, where CameraX takes the zoom range from the camera
     * device's characteristics.
     */
    private static final float MAX_ZOOM = 8f;

    private final LifecycleOwner owner;
    private final androidx.camera.view.JllGJJ_2 preview;
    private final androidx.camera.core.lJJgJG_2.JllGJJ_2 analysis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::deliverFrame;
    private final MutableLiveData<ZoomInfo> zoomState = new MutableLiveData<>(new ZoomInfo(MIN_ZOOM, MIN_ZOOM, MAX_ZOOM));
    private final Info info = new Info();
    private final Control control = new Control();
    private boolean torchOn;

    public CameraHandle(LifecycleOwner owner, PreviewView previewView, androidx.camera.core.lJJgJG_2.JllGJJ_2 analysis) {
        this.owner = owner;
        this.preview = new androidx.camera.view.JllGJJ_2(previewView);
        this.analysis = analysis;
        owner.getLifecycle().addObserver(this);
    }

    public Info getCameraInfo() {
        return info;
    }

    public Control getCameraControl() {
        return control;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            preview.lGggJglgJ.JJllg().addListener(() -> preview.JllGJJ(PreviewView.JGglg_2.STREAMING), Runnable::run);
            handler.post(frameTask);
        } else if (event == Lifecycle.Event.ON_STOP) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    }

    /** Unbinds: no more frames. */
    public void close() {
        stop();
        owner.getLifecycle().removeObserver(this);
    }

    private void stop() {
        handler.removeCallbacks(frameTask);
        preview.lGggJglgJ.JglgJJg.set(null);
        preview.JllGJJ(PreviewView.JGglg_2.IDLE);
    }

    private void deliverFrame() {
        String path = System.getProperty(FRAMES_PROPERTY);
        if (path == null) {
            return;
        }
        ImageFrame frame = readFrame(new File(path));
        if (frame != null) {
            preview.lGggJglgJ.frameShown();
            analysis.lGggJglgJ(frame);
        }
        handler.postDelayed(frameTask, FRAME_INTERVAL_MS);
    }

    /** The file's picture as a luminance plane, or null when it cannot be read as an image. */
    private static ImageFrame readFrame(File file) {
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
        byte[] luminance = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int red = (argb[i] >> 16) & 0xff;
            int green = (argb[i] >> 8) & 0xff;
            int blue = argb[i] & 0xff;
            luminance[i] = (byte) ((red * 299 + green * 587 + blue * 114) / 1000);
        }
        return new ImageFrame(width, height, luminance);
    }

    public final class Info {
        public LiveData<ZoomInfo> getZoomState() {
            return zoomState;
        }

        public boolean hasFlashUnit() {
            return true;
        }

        public boolean isTorchOn() {
            return torchOn;
        }
    }

    public final class Control {
        /**
         * A ratio outside the range is silently dropped here, whereas CameraX's setZoomRatio
         * returns a future that fails with IllegalArgumentException.
         */
        public void setZoomRatio(float ratio) {
            if (ratio >= MIN_ZOOM && ratio <= MAX_ZOOM) {
                zoomState.setValue(new ZoomInfo(ratio, MIN_ZOOM, MAX_ZOOM));
            }
        }

        /**
         * Only records the flag, whereas CameraX's enableTorch returns a future that fails when
         * the camera has no flash unit.
         */
        public void enableTorch(boolean on) {
            torchOn = on;
        }
    }
}
