// Stand-in for androidx.concurrent's CallbackToFutureAdapter, obfuscated here as
// concurrent.FutureAdapter. A stand-in: the project only names it under this name.
// getFuture hands a Completer to the Resolver; the Completer completes the returned future.
package concurrent;

import futures.ChainedFuture;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        /** Keeps or uses the completer; the returned object is only a label. */
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class AdaptedFuture extends ChainedFuture {
    }

    /**
     * There is no setCancelled, and a completer dropped without being set leaves its future
     * pending forever; CallbackToFutureAdapter fails such a future instead.
     */
    public static final class Completer {
        public final AdaptedFuture future;

        Completer(AdaptedFuture future) {
            this.future = future;
        }

        public boolean set(Object value) {
            return future.complete(value, null);
        }

        public boolean setException(Throwable failure) {
            return future.complete(null, failure);
        }
    }

    public static AdaptedFuture getFuture(Resolver resolver) {
        AdaptedFuture future = new AdaptedFuture();
        Completer completer = new Completer(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
