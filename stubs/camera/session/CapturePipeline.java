// Stand-in for a CameraX internal (Camera2CapturePipeline and its tasks), obfuscated here as
// camera.session.CapturePipeline. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import concurrent.FutureAdapter;

public final class CapturePipeline {
    public CaptureControl captureControl;
    public TorchControl torchControl;
    public final List<ResultListener> resultListeners = new ArrayList<>();

    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    /** Waits up to {@code timeout} ms for a capture result that {@code checker} accepts. */
    public static final class ResultListener {
        public interface Checker {
        }

        public final long timeout;
        public final Checker checker;
        public FutureAdapter.Completer completer;
        public final ListenableFuture<Object> future;

        public ResultListener(long timeout, Checker checker) {
            this.timeout = timeout;
            this.checker = checker;
            this.future = FutureAdapter.getFuture(c -> {
                completer = c;
                return "waitFor3AResult";
            });
        }
    }

    public static final class PipelineState {
        public boolean preCaptureTriggered;
    }

    public static final class AePreCaptureTask {
        public CapturePipeline controller;
        public PipelineState state;
    }

    public static final class TorchTask {
        public CapturePipeline controller;
    }

    public static final class ResultWaitTask {
        public long timeout;
        public CapturePipeline controller;
    }

    public static final class TorchControl {
        public boolean torchOn;

        public void enableTorch(FutureAdapter.Completer completer, boolean on) {
            torchOn = on;
            completer.set(null);
        }
    }
}
