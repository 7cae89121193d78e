// Stand-in for a CameraX internal (CaptureConfig and its Builder), obfuscated here as
// impl.CaptureRequestConfig. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package impl;

import java.util.ArrayList;
import java.util.List;

import camera.session.PreCaptureCallback;
import camera2options.Camera2Options;

public final class CaptureRequestConfig {
    public final int templateType;
    public final boolean useRepeatingSurface;
    public final List<Camera2Options> options;
    public final List<PreCaptureCallback> callbacks;

    CaptureRequestConfig(Builder builder) {
        templateType = builder.templateType;
        useRepeatingSurface = builder.useRepeatingSurface;
        options = new ArrayList<>(builder.options);
        callbacks = new ArrayList<>(builder.callbacks);
    }

    public static final class Builder {
        public int templateType;
        public boolean useRepeatingSurface;
        private final List<Camera2Options> options = new ArrayList<>();
        private final List<PreCaptureCallback> callbacks = new ArrayList<>();

        /**
         * Each options object is kept whole in a list, while CameraX's CaptureConfig.Builder
         * merges their options into one bundle.
         */
        public void addOptions(Camera2Options config) {
            options.add(config);
        }

        public void addCallback(PreCaptureCallback callback) {
            callbacks.add(callback);
        }

        public CaptureRequestConfig build() {
            return new CaptureRequestConfig(this);
        }
    }
}
