/*
 * Drives a camera barcode scanner bound to an activity or fragment: it wires touch and pinch zoom
 * on the preview, a sensor monitor and a result LiveData, starts the camera provider
 * asynchronously, and hands decoded results to a callback or to the activity result. Both
 * constructors run JgJJgglllJ for setup, after which JGglg obtains the camera provider and
 * registers a listener on the main executor. gGGgJlglGJ steps the zoom in for small codes before
 * delivering, lJJgJG delivers results, and lGggJglgJ releases the sensor, scan options and
 * provider.
 */
package com.king.zxing;

import camera.session.AdUtils;
import camera.session.CallbackDispatcher;
import session.FutureResolver;
import session.ResultObserver;

import futures.FutureUtils;
import futures.ChainedFuture;

import camera.CameraHandle;
import camera.CameraInitializer;
import camera.ZoomInfo;

import analysis.FrameAnalyzer;
import concurrent.FutureAdapter;
import config.AnalyzerConfig;
import device.ScanOptions;
import device.SensorMonitor;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.Result;

import listener.PreviewTouchListener;
import listener.SensorCallback;

public final class JgJJgglllJ_2 extends JllGJJ_2 {
    /**
     * Observed with the lifecycle owner, so results set on it reach the ResultObserver only while
     * that owner is active.
     */
    public MutableLiveData<Result> GGJJlJJlJ_3;
    public ScanOptions GJGGgGll;
    public SensorMonitor GJgllJglJ;
    /**
     * Screen width in pixels, read at setup; with JglJ it gives the shorter side used by
     * gGGgJlglGJ.
     */
    public int Gggggglgg;
    public float GglJJJ_3;
    /**
     * Time in milliseconds of the last small-code zoom step.
     */
    public long Glll;
    /**
     * Future for the transformed camera provider, set by JGglg and awaited in lGggJglgJ.
     */
    public ChainedFuture JJllg;
    public int JglGJ;
    public FrameAnalyzer JglGlgglll;
    public int JglJ;
    /**
     * Bound camera; every zoom and torch path here checks it for null before use.
     */
    public CameraHandle gGGJgGll;
    /**
     * Optional result callback that lJJgJG consults before setting the activity result.
     */
    public JllGJJ_2.JllGJJ_3 gJGJJG;
    /**
     * Cleared when the callback consumes a result; volatile so the write is visible to other
     * threads.
     */
    public volatile boolean ggGJl;
    public long glGGl;
    public boolean lgJJgG;
    public float llggJgggJl;
    public AnalyzerConfig lllGGlGJJ;
    /**
     * Starts true and is cleared by lGggJglgJ; volatile so other threads see the change.
     */
    public volatile boolean JglgJJg = true;
    // Pinch gesture: scales the current zoom ratio, clamped to the camera's zoom range.
    public ScaleGestureDetector.SimpleOnScaleGestureListener gJlgJJJlG = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            CameraHandle camera = JgJJgglllJ_2.this.gGGJgGll;
            if (camera != null) {
                float zoomRatio = camera.getCameraInfo().getZoomState().getValue().getZoomRatio();
                JgJJgglllJ_2 scanner = JgJJgglllJ_2.this;
                float targetRatio = zoomRatio * scaleFactor;
                CameraHandle currentCamera = scanner.gGGJgGll;
                if (currentCamera != null) {
                    ZoomInfo zoomInfo = currentCamera.getCameraInfo().getZoomState().getValue();
                    float maxRatio = zoomInfo.getMaxZoomRatio();
                    float minRatio = zoomInfo.getMinZoomRatio();
                    // Example: a ratio of 2.0 pinched by 1.5 targets 3.0, and with a range of 1.0
                    // to 2.5 it is clamped to 2.5.
                    float clampedRatio = Math.max(Math.min(targetRatio, maxRatio), minRatio);
                    scanner.gGGJgGll.getCameraControl().setZoomRatio(clampedRatio);
                }
            }
            // Returning true marks the event as handled, so the detector measures the next scale
            // factor from this step.
            return true;
        }
    };
    public FragmentActivity JgJJgglllJ;
    public LifecycleOwner lJJgJG;
    public Context lGggJglgJ;
    public PreviewView JGglg;

    /**
     * The activity acts as lifecycle owner, context and result target at once.
     */
    public JgJJgglllJ_2(FragmentActivity activity, PreviewView view) {
        this.JgJJgglllJ = activity;
        this.lJJgJG = activity;
        this.lGggJglgJ = activity;
        this.JGglg = view;
        JgJJgglllJ();
    }

    /**
     * Creates analyzer and config if missing, obtains or creates the shared provider future, then
     * chains a transform on the default executor with a listener on the context's main executor,
     * keeping the chained future in JJllg for release.
     */
    public final void JGglg() {
        if (this.JglGlgglll == null) {
            this.JglGlgglll = new FrameAnalyzer();
        }
        if (this.lllGGlGJJ == null) {
            this.lllGGlGJJ = new AnalyzerConfig();
        }
        Context context = this.lGggJglgJ;
        androidx.camera.lifecycle.JgJJgglllJ_2 provider = androidx.camera.lifecycle.JgJJgglllJ_2.JGglg;
        FutureAdapter.AdaptedFuture providerFuture;
        // The provider future is created once and shared under the provider's lock.
        synchronized (provider.JllGJJ) {
            providerFuture = provider.gGGgJlglGJ;
            // Only the first caller builds the initializer, so the context of that first caller is
            // the one the shared future uses.
            if (providerFuture == null) {
                CameraInitializer initializer = new CameraInitializer(context);
                providerFuture = FutureAdapter.getFuture(new FutureResolver(provider, initializer, 4));
                provider.gGGgJlglGJ = providerFuture;
            }
        }
        (this.JJllg = FutureUtils.transform(providerFuture, new CallbackDispatcher(context, 15), AdUtils.defaultExecutor()))
                .addListener(new androidx.activity.gGGgJlglGJ_2(this, 25), ContextCompat.getMainExecutor(this.lGggJglgJ));
    }

    /**
     * Needs the lifecycle owner, context and preview view already assigned, which is why both
     * constructors set them before calling it.
     */
    public final void JgJJgglllJ() {
        (this.GGJJlJJlJ_3 = new MutableLiveData<>()).observe(this.lJJgJG, new ResultObserver(this, 1));
        this.JglGJ = this.lGggJglgJ.getResources().getConfiguration().orientation;
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this.lGggJglgJ, this.gJlgJJJlG);
        this.JGglg.setOnTouchListener(new PreviewTouchListener(this, scaleGestureDetector));
        DisplayMetrics displayMetrics = this.lGggJglgJ.getResources().getDisplayMetrics();
        int width = this.Gggggglgg = displayMetrics.widthPixels;
        this.JglJ = displayMetrics.heightPixels;
        String.format("displayMetrics:%dx%d", Integer.valueOf(width), Integer.valueOf(this.JglJ));
        AdUtils.isLogEnabled();
        this.GJGGgGll = new ScanOptions(this.lGggJglgJ);
        SensorMonitor sensorMonitor = new SensorMonitor(this.lGggJglgJ);
        this.GJgllJglJ = sensorMonitor;
        SensorManager sensorManager = sensorMonitor.sensorManager;
        if (sensorManager != null) {
            Sensor sensor = sensorMonitor.sensor;
            if (sensor != null) {
                // Registration happens only when both manager and sensor exist, and release
                // unregisters under the same condition.
                sensorManager.registerListener(sensorMonitor, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        this.GJgllJglJ.callback = new SensorCallback(this);
    }

    /**
     * Changes the torch only when a camera is bound and its info reports a flash unit; otherwise
     * the call does nothing.
     */
    public final void JllGJJ(boolean enable) {
        CameraHandle camera = this.gGGJgGll;
        if (camera != null && (camera != null ? camera.getCameraInfo().hasFlashUnit()
                : this.lGggJglgJ.getPackageManager().hasSystemFeature("android.hardware.camera.flash"))) {
            this.gGGJgGll.getCameraControl().enableTorch(enable);
        }
    }

    /**
     * A code counts as small when four times its size is under the shorter screen side: on a
     * 1080x2340 screen, size 200 gives 800 < 1080, so the zoom rises by 0.1 unless that passes the
     * maximum, and the result is still delivered. Returns true when handled here, false otherwise.
     */
    public final boolean gGGgJlglGJ(int size, Result result) {
        if (size * 4 < Math.min(this.Gggggglgg, this.JglJ)) {
            this.Glll = System.currentTimeMillis();
            CameraHandle camera = this.gGGJgGll;
            if (camera != null) {
                float zoomRatio = camera.getCameraInfo().getZoomState().getValue().getZoomRatio() + 0.1f;
                if (zoomRatio <= this.gGGJgGll.getCameraInfo().getZoomState().getValue().getMaxZoomRatio()) {
                    this.gGGJgGll.getCameraControl().setZoomRatio(zoomRatio);
                }
            }
            lJJgJG(result);
            return true;
        }
        return false;
    }

    /**
     * Marks the scanner inactive, unregisters the sensor under the same check used at
     * registration, closes scan options, and calls gGGgJlglGJ on the provider.
     */
    public final void lGggJglgJ() {
        this.JglgJJg = false;
        SensorMonitor sensorMonitor = this.GJgllJglJ;
        if (sensorMonitor != null) {
            SensorManager sensorManager = sensorMonitor.sensorManager;
            if (sensorManager != null && sensorMonitor.sensor != null) {
                sensorManager.unregisterListener(sensorMonitor);
            }
        }
        ScanOptions scanOptions = this.GJGGgGll;
        if (scanOptions != null) {
            scanOptions.close();
        }
        // get blocks until the provider is ready; any exception, interruption included, is caught
        // and turned into a stack-trace string, so release still completes.
        ChainedFuture providerFuture = this.JJllg;
        if (providerFuture != null) {
            try {
                ((androidx.camera.lifecycle.JgJJgglllJ_2) providerFuture.get()).gGGgJlglGJ();
            } catch (Exception e) {
                AdUtils.isLogEnabled();
                Log.getStackTraceString(e);
            }
        }
    }

    public final void lJJgJG(Result result) {
        JllGJJ_2.JllGJJ_3 callback = this.gJGJJG;
        // A callback returning true consumes the result. Otherwise the activity finishes with
        // RESULT_OK and the text in "SCAN_RESULT".
        if (callback != null && callback.lJJgJG(result)) {
            this.ggGJl = false;
            return;
        }
        // With no activity, such as a fragment not attached, the result is not delivered.
        if (this.JgJJgglllJ != null) {
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", result.getText());
            this.JgJJgglllJ.setResult(FragmentActivity.RESULT_OK, intent);
            this.JgJJgglllJ.finish();
        }
    }

    /**
     * The fragment is the lifecycle owner while the activity and context come from it, so it must
     * be attached or both are null.
     */
    public JgJJgglllJ_2(Fragment fragment, PreviewView view) {
        this.JgJJgglllJ = fragment.getActivity();
        this.lJJgJG = fragment;
        this.lGggJglgJ = fragment.getContext();
        this.JGglg = view;
        JgJJgglllJ();
    }
}
