/*
 * Routes callbacks from several libraries to one object chosen at construction. Each instance
 * holds a target and an integer opId. Most callback methods switch on opId and cast target to the
 * type that case expects before acting on it, so camera image arrivals, future completers, async
 * transforms, barcode results, input-method commits, task continuations and critical sections all
 * pass through the same class. The opId must match target's runtime type for the method that will
 * be called, or the cast throws ClassCastException. Several switches end in a default case, so any
 * unlisted opId is treated as that default target type.
 */
package camera.session;

import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.zxing.Result;
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean;
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache;
import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum;
import com.rq.scaniver.se.scaniverseqr.seview.seact.scan.result.ScanLaserResultAct;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragTwoAct;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

/**
 * A type which receives asynchronous callbacks from an external system; {@link #opId} selects the
 * behaviour for {@link #target}.
 **/
public final class CallbackDispatcher implements concurrent.FutureAdapter.Resolver, CapturePipeline.ResultListener.Checker, Function,
        androidx.camera.core.lJJgJG_2.JllGJJ_2, androidx.camera.core.gJGJJG_2.lJJgJG_2, androidx.camera.core.gGGJgGll_2.gGGJgGll_3.gGGgJlglGJ_2, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation,
        com.king.zxing.JllGJJ_2.JllGJJ_3, futures.AsyncTransform, impl.ImageSource.Listener {

    /**
     * Selects which case each callback method runs. A value means something different in each
     * method: 0 adds to an image queue in onImageAvailable but starts a session-config update in
     * attachCompleter.
     */
    public final int opId;
    /**
     * The object each callback acts on. It is cast to the type the chosen case expects, so its
     * runtime type must agree with opId.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatch only shows up when a callback casts target.
     */
    public CallbackDispatcher(final Object target, int opId) {
        this.opId = opId;
        this.target = target;
    }

    @Override
    public void onImageAvailable(impl.ImageSource imageSource) {
        // Cases differ in which image they take. Cases 0 and 2 take the latest image, 1 and 3 take
        // the next one, and the default passes the whole source on while holding the forwarder's
        // lock.
        switch (opId) {
            case 0:
                ImageQueue imageQueue = (ImageQueue) target;
                androidx.camera.core.JglgJJg_2 latestImage = imageSource.acquireLatestImage();
                // acquireLatestImage can return null when no image is ready. Nothing is queued in
                // that case.
                if (latestImage != null) {
                    imageQueue.images.add(latestImage);
                }
                return;
            case 1:
                cameracore.ProcessorPipeline processorPipeline = (cameracore.ProcessorPipeline) target;
                androidx.camera.core.JglgJJg_2 nextImage = imageSource.acquireNextImage();
                try {
                    // Processing runs on the pipeline's executor, and the task receives nextImage.
                    processorPipeline.executor.execute(new cameracore.PipelineTask(processorPipeline, nextImage, 1));
                } catch (RejectedExecutionException e) {
                    // If the executor refuses the task, the image is closed here so it is not left
                    // open with no owner.
                    cameracore.CameraLogger.log("CaptureProcessorPipeline");
                    nextImage.close();
                }
                return;
            case 2:
                concurrent.FutureAdapter.Completer imageCompleter = (concurrent.FutureAdapter.Completer) target;
                try {
                    androidx.camera.core.JglgJJg_2 acquiredImage = imageSource.acquireLatestImage();
                    if (acquiredImage != null) {
                        // If set reports failure, no consumer will receive the image, so it is
                        // closed here.
                        if (!imageCompleter.set(acquiredImage)) {
                            acquiredImage.close();
                        }
                    } else {
                        // A null image completes the future exceptionally rather than with a null
                        // value.
                        imageCompleter.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from acquiring goes to the future instead of
                    // propagating to the caller of this callback.
                    imageCompleter.setException(e);
                }
                return;
            case 3:
                androidx.camera.core.ggGJl_2 metadataReader = (androidx.camera.core.ggGJl_2) target;
                synchronized (metadataReader.JllGJJ) {
                    // Images are drained only while the reader's lGggJglgJ flag is false.
                    // Otherwise the callback returns without acquiring anything.
                    if (!metadataReader.lGggJglgJ) {
                        int count = 0;
                        androidx.camera.core.JglgJJg_2 image;
                        // Drain available images until none is left or the reader's limit is reached.
                        do {
                            image = null;
                            try {
                                image = imageSource.acquireNextImage();
                                if (image == null) {
                                    // In a do-while loop, continue jumps to the loop condition.
                                    // With image null that condition is false, so a null acquire
                                    // ends the draining.
                                    continue;
                                }
                            } catch (IllegalStateException e) {
                                // A failed acquire is only logged. Image stays null, so the loop
                                // condition then ends the loop.
                                cameracore.CameraLogger.isLoggable(Log.DEBUG, cameracore.CameraLogger.truncateTag("MetadataImageReader"));
                                continue;
                            }
                            count++;
                            // Each image is stored under a key taken from its own
                            // llggJgggJl().JgJJgglllJ() call, and lllGGlGJJ runs after every
                            // insert.
                            metadataReader.JglGlgglll.put(image.llggJgggJl().JgJJgglllJ(), image);
                            metadataReader.lllGGlGJJ();
                        } while (image != null && count < imageSource.getMaxImages());
                        return;
                    }
                    return;
                }
            default:
                cameracore.ImageForwarder forwarder = (cameracore.ImageForwarder) target;
                // forwardImage runs while holding the forwarder's lock, so it is serialised with
                // other code that synchronises on that lock.
                synchronized (forwarder.lock) {
                    forwarder.forwardImage(imageSource);
                    return;
                }
        }
    }

    /**
     * Gives the completer of a new future to the target and returns a label for that future. Each
     * case either stores the completer or starts work that receives it. Unlisted opIds go to the
     * default case.
     */
    @Override
    public final String attachCompleter(concurrent.FutureAdapter.Completer completer) {

        switch (opId) {
            case 0:
                SessionConfigUpdater updater = (SessionConfigUpdater) this.target;
                // The completer is passed to a task that runs on the updater's executor.
                updater.executor.execute(new SessionConfigTask(updater, completer, 0));
                return "updateSessionConfigAsync";
            case 1:
                CapturePipeline.AePreCaptureTask preCaptureTask = (CapturePipeline.AePreCaptureTask) this.target;
                CaptureControl captureControl = preCaptureTask.controller.captureControl;
                // When the camera is inactive, the future fails at once with
                // InactiveCameraException and no request is sent.
                if (captureControl.active) {
                    impl.CaptureRequestConfig.Builder builder = new impl.CaptureRequestConfig.Builder();
                    builder.templateType = captureControl.template;
                    builder.useRepeatingSurface = true;
                    impl.MutableOptions mutableConfig = impl.MutableOptions.create();
                    // Sends one request on the repeating surfaces with the AE precapture trigger
                    // set to START. PreCaptureCallback completes the future.
                    mutableConfig.insert(camera2options.Camera2Options.createKey(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    builder.addOptions(new camera2options.Camera2Options(impl.OptionsBundle.from(mutableConfig)));
                    builder.addCallback(new PreCaptureCallback(completer));
                    captureControl.requestSender.submitRequests(Collections.singletonList(builder.build()));
                } else {
                    completer.setException(new cameracore.ControlErrors.InactiveCameraException("Camera is not active."));
                }
                // The flag is set on both paths, including when the camera was inactive and
                // nothing was sent.
                preCaptureTask.state.preCaptureTriggered = true;
                return "AePreCapture";
            // Stores the completer in the listener. This case starts no work itself.
            case 3:
                   ((CapturePipeline.ResultListener) target).completer = completer;
                return "waitFor3AResult";
            // enableTorch receives the completer and true.
            case 4:
                ((CapturePipeline.TorchTask) target).controller.torchControl.enableTorch(completer,true);
                return "TorchOn";
            case 6 :
                request.RepeatingRequestWaiter waiter = (request.RepeatingRequestWaiter)target;
                waiter.startCompleter = completer;
                // The label includes the waiter's toString.
                return  "WaitForRepeatingRequestStart["+waiter +"]";
            case 7:
                cameracore.ProcessorPipeline pipeline = (cameracore.ProcessorPipeline) target;
                // Cases 7, 11 and 14 store the close completer while holding the owner's lock, so
                // the write is serialised with other code that synchronises on that lock.
                synchronized (pipeline.lock) {
                    pipeline.closeCompleter = completer;
                    return "CaptureProcessorPipeline-close";
                }
            case 11:
                androidx.camera.core.gJGJJG_2 imageReader = (androidx.camera.core.gJGJJG_2) target;
                synchronized (imageReader.JllGJJ) {
                    imageReader.JglgJJg = completer;
                    return "ProcessingImageReader-close";
                }

            case 12:
                impl.DeferredSurface deferredSurface = (impl.DeferredSurface) target;
                synchronized (deferredSurface.lock) {
                    deferredSurface.terminationCompleter = completer;
                }
                // Unlike the other locked cases, this label is built after leaving the lock. It
                // includes the surface's toString.
                return "DeferrableSurface-termination(" + deferredSurface+ ")";
            case 13:
                ListenableFuture produce = (ListenableFuture) target;
                // Links produce to the new future through FutureUtils.propagate, with false as the
                // first argument and the direct executor.
                futures.FutureUtils.propagate(
                        false,
                        produce,
                        completer,
                        SharedUtils.directExecutor());
                return "nonCancellationPropagating[" + produce + "]";
            case 14:
                processing.YuvJpegProcessor jpegProcessor = (processing.YuvJpegProcessor) target;
                synchronized (jpegProcessor.lock){
                   jpegProcessor.closeCompleter = completer;
                   return "YuvToJpegProcessor-close";
                }
            // The completer goes into the target's JglgJJg holder through set.
            default:

                ((androidx.camera.view.lJJgJG_2) target).JglgJJg.set(completer);
                return  "textureViewImpl_waitForNextFrame";
        }

    }
    /**
     * Forwards the frame unchanged to target, which must itself implement this callback. opId is
     * ignored.
     */
    @Override
    public final void lGggJglgJ(cameracore.ImageFrame imageFrame){
        final androidx.camera.core.lJJgJG_2.JllGJJ_2 callback = (androidx.camera.core.lJJgJG_2.JllGJJ_2)  this.target;
        callback.lGggJglgJ(imageFrame);
    }

    /**
     * Wraps content committed by an input method in a ContentInfoCompat and offers it to the
     * target view. performReceiveContent returns the part the view did not consume, or null, so
     * the result is true only when the view consumed all of it.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
        View view = (View) target;
        // The grant flag requests read access to the content URI, on API 25 and later only. If
        // that request throws, false is returned and nothing is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            }catch (Exception e){
                return false;
            }
            // unwrap gives the platform InputContentInfo, which is stored in the extras under the
            // androidx key.
            InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
            // The bundle is copied rather than changed in place, so the caller's extras stay
            // unchanged. A null bundle becomes a new empty one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds a single item, the content URI, and uses the content's description.
        ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Async transform step. The returned future depends on opId, and in case 0 also on input.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture  future;
        switch (opId){
            case 0:
                CapturePipeline.ResultWaitTask waitTask = (CapturePipeline.ResultWaitTask) this.target;
                Boolean bool = (Boolean) input;

                // bool is unboxed here, so a null input throws NullPointerException.
                if (bool) {
                    long timeout = waitTask.timeout;
                    // A new dispatcher with opId 2 over the same wait task becomes the result
                    // listener's checker.
                    CallbackDispatcher checker = new CallbackDispatcher(waitTask, 2);

                    CapturePipeline.ResultListener resultListener = new CapturePipeline.ResultListener(timeout, checker);
                    waitTask.controller.addResultListener(resultListener);
                    future = resultListener.future;

                } else {
                    // When input is false, no listener is added and the chain continues at once
                    // with a null result.
                    future = futures.FutureUtils.immediateFuture(null);
                }
                break;
            case 1:
                cameracore.CameraInstance cameraInstance = (cameracore.CameraInstance) this.target;
                // Case 1 ignores input and returns the camera instance's init future.
                return cameraInstance.initFuture;

            default:
                androidx.camera.view.JllGJJ_2 previewStream = (androidx.camera.view.JllGJJ_2) this.target;
                return previewStream.lGggJglgJ.JJllg();

        }

        return future;
    }

    /**
     * Synchronous function step. Case 5 starts the processing session and returns null. Case 15
     * replaces input with the static JGglg provider. The default switches the stream state to
     * STREAMING and returns null.
     */
    @Override
    public Object apply_2(Object input) {

        ProcessingSession session = null;
        switch (opId) {
            case 5:
                session = (ProcessingSession) this.target;
                SessionCameraInfo cameraInfo = session.cameraInfo;
                // The session must be in state 2. Otherwise checkState fails, with the state's
                // name in the message.
                SharedUtils.checkState(session.state == 2, "Invalid state state:" + SessionStates.toName(session.state));
                List<impl.DeferredSurface> surfaces = session.sessionConfig.getSurfaces();
                ArrayList processorSurfaces = new ArrayList();
                for (impl.DeferredSurface surface : surfaces) {
                    // Every surface in the config must be a processor surface. A single other
                    // surface fails the check before the processor is started.
                    SharedUtils.checkState(surface instanceof impl.ProcessorSurface,"Surface must be SessionProcessorSurface");
                    processorSurfaces.add((impl.ProcessorSurface) surface);
                }
                session.sessionProcessor.onCaptureSessionStart(new SessionProcessorConfig(cameraInfo,processorSurfaces));
                // State moves to 3 only after onCaptureSessionStart returns, and before the
                // pending config and captures are replayed.
                session.state = 3;
                impl.SessionSetup pendingConfig = session.pendingSessionConfig;
                if (pendingConfig != null) {
                    session.applySessionConfig(pendingConfig);
                }
                if (session.pendingCaptureConfig != null) {
                    List pendingCaptures = Arrays.asList(session.pendingCaptureConfig);
                    // The field is cleared before the captures are issued, so they are not kept
                    // pending afterwards.
                    session.pendingCaptureConfig = null;
                    session.issueCaptureRequests(pendingCaptures);
                }
                return null;

            case 15:
                Context appContext = (Context)this.target;
                cameracore.CameraInstance cameraInput = (cameracore.CameraInstance) input;
                // The shared provider receives the camera instance, and the application context is
                // registered, before the provider is returned as the result.
                androidx.camera.lifecycle.JgJJgglllJ_2 cameraProvider = androidx.camera.lifecycle.JgJJgglllJ_2.JGglg;
                cameraProvider.lJJgJG = cameraInput;
                appcontext.ContextHolder.initialize(appContext);
                input = cameraProvider;
                break;

            default:
                androidx.camera.view.JllGJJ_2 streamUpdater = (androidx.camera.view.JllGJJ_2) this.target;
                streamUpdater.JllGJJ(PreviewView.JGglg_2.STREAMING);
                return null;
        }
        return input;
    }

    final public void JllGJJ() {

    }

    @Override
    final public void JJllg() {

    }

    /**
     * Handles a decoded barcode result and returns true in both cases. Each case clears a JglgJJg
     * flag on the fragment, records the text as a recent entry with the current time, and then
     * shows the result.
     */
    public boolean lJJgJG(Result input){

        switch (opId){
            case 26:
                app.ads2.ScanCaptureFragment scanFragment = (app.ads2.ScanCaptureFragment) this.target;
                // The flag is cleared before the activity check, so it is reset even when the
                // fragment has no activity.
                scanFragment.gGGJgGll.JglgJJg = false;
                FragmentActivity activity = scanFragment.getActivity();
                // With no activity, nothing is recorded or launched, yet true is still returned.
                if (activity != null) {
                    ScanCache scanCache = ScanCache.INSTANCE;
                    int enumId = ScanCreateEnum.Text.getEnumId();
                    String text = input.getText();
                    // The recent entry holds the text type id, the decoded text, false and the
                    // current epoch milliseconds. The second argument is 9 here and 5 in the
                    // default case.
                    scanCache.addRecent(new RecentBean(enumId, text, false, System.currentTimeMillis()), 9);
                    ScanLaserResultAct.Launcher.start(input.getText(), activity);
                    // An interstitial ad is requested after the result screen is launched.
                    app.ads.InterstitialAdManager.showAd(true, activity, placement.AdPlacement.New_Full_Scan_Report, false, null);
                }
                return true;
            default:
                SeFragTwoAct fragTwoAct = (SeFragTwoAct) this.target;
                fragTwoAct.JlJgGlll.JglgJJg = false;
                ScanCache scanCache = ScanCache.INSTANCE;
                int enumId = ScanCreateEnum.Text.getEnumId();
                String text = input.getText();
                scanCache.addRecent(new RecentBean(enumId, text, false, System.currentTimeMillis()), 5);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragTwoAct);
                // The result is handled in a coroutine on fragTwoAct's lifecycle scope.
                // CoroutineStart.DEFAULT schedules it at once, and the scope cancels it when that
                // lifecycle is destroyed.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fragTwoAct.scanResultSuspend(fragTwoAct, input));
                return true;
        }
    }

    /**
     * Task continuation. Case 24 passes the coordinator and task to a static helper. Any other
     * opId treats target as a CountDownLatch and passes it with the task to Utils.
     */
    public  Object then(Task task){
        switch (opId){
            case 24:
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) target;
               return SessionReportingCoordinator.JllGJJ(sessionReportingCoordinator,task);
            default:
                CountDownLatch latch = (CountDownLatch) this.target;
                return Utils.JgJJgglllJ(latch,task);

        }
    }

    /**
     * Passes the provider, together with the proxy target, to a static helper. opId is ignored.
     */
    @Override
    public void handle(Provider provider) {

        CrashlyticsNativeComponentDeferredProxy.JllGJJ((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    /**
     * Body of a critical section run by the synchronization guard. Cases 19 and 20 call store
     * methods directly, while 21 and the default go through static helpers on Uploader and
     * WorkInitializer.
     */
    @Override
    public Object execute(){
        switch (opId){
            case 19:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 20:
                return ((EventStore) target).cleanUp();
            case 21:
                return Uploader.JglGlgglll((Uploader) target);
            default:
                return WorkInitializer.JllGJJ((WorkInitializer) target);
        }
    }

}
