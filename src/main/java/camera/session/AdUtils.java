/*
 * Static helpers for the ad and scan code: a freshness check for cached ads, an executor that runs
 * each task inline, and a log switch that is fixed to off.
 */
package camera.session;

import java.util.concurrent.Executor;

import adcache.AdCacheEntry;

public final class AdUtils {
    private AdUtils() {
    }

    /** A cached ad can be used while it holds an ad, has not been shown and is at most 57 minutes old. */
    public static boolean isEntryValid(AdCacheEntry entry) {
        return entry != null && entry.getAd() != null && !entry.isShowing()
                && Math.abs(System.currentTimeMillis() - entry.getTimestamp()) <= 3420000L;
    }

    /** Runs each task at once on the calling thread. */
    public static Executor defaultExecutor() {
        return Runnable::run;
    }

    /** The scan controller's debug logging stays off. */
    public static boolean isLogEnabled() {
        return false;
    }
}
