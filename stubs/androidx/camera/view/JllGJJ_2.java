// Stand-in for CameraX's preview stream-state keeper (androidx.camera.view, obfuscated as
// JllGJJ_2). A stand-in: CameraX is not served. It holds a PreviewView's preview surface
// (lGggJglgJ) and sets the view's stream state.
package androidx.camera.view;

public final class JllGJJ_2 {
    public final lJJgJG_2 lGggJglgJ = new lJJgJG_2();
    private final PreviewView view;

    public JllGJJ_2(PreviewView view) {
        this.view = view;
    }

    public void JllGJJ(PreviewView.JGglg_2 state) {
        view.streamState.setValue(state);
    }
}
