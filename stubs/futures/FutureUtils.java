// Stand-in for CameraX's Futures helpers (androidx.camera.core.impl.utils.futures.Futures),
// obfuscated here as futures.FutureUtils. A stand-in: CameraX is not served for the JVM.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.FutureAdapter;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that completes, on {@code executor}, with {@code fn} applied to the input's value. */
    public static ChainedFuture transform(ListenableFuture<?> input, AsyncTransform fn, Executor executor) {
        // Cancelling this output leaves input running, while the output of CameraX's
        // Futures.transform cancels its input too.
        ChainedFuture output = new ChainedFuture();
        input.addListener(() -> {
            try {
                output.complete(fn.apply_2(input.get()), null);
            } catch (ExecutionException e) {
                output.complete(null, e.getCause());
            } catch (Exception e) {
                output.complete(null, e);
            }
        }, executor);
        return output;
    }

    /** Completes {@code completer} as {@code input} completes; cancelling the completer's future cancels the input when asked. */
    public static void propagate(boolean propagateCancel, ListenableFuture<?> input, FutureAdapter.Completer completer, Executor executor) {
        if (propagateCancel) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    input.cancel(true);
                }
            }, executor);
        }
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }

    public static ChainedFuture immediateFuture(Object value) {
        ChainedFuture future = new ChainedFuture();
        future.complete(value, null);
        return future;
    }
}
