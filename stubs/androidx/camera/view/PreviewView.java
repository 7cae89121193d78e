// Stand-in for CameraX's PreviewView (androidx.camera.view). A stand-in: CameraX is not served and
// there is no camera. It shows nothing; its stream state turns STREAMING when the bound camera
// shows its first frame and IDLE when the camera stops. JGglg_2 is the obfuscated StreamState.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Draws nothing, unlike CameraX's PreviewView, which renders frames through a SurfaceView or
 * TextureView.
 */
public class PreviewView extends FrameLayout {
    public enum JGglg_2 {
        IDLE,
        STREAMING
    }

    final MutableLiveData<JGglg_2> streamState = new MutableLiveData<>(JGglg_2.IDLE);

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveData<JGglg_2> getPreviewStreamState() {
        return streamState;
    }
}
