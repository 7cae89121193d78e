// Stand-in for Firebase's com.google.firebase.crashlytics.internal.common.Utils; not the real class. Only the
// continuation body that camera.session.CallbackDispatcher calls is here.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {

    private Utils() {
    }

    /** Releases the thread waiting on the latch once the task has finished. */
    public static Object JgJJgglllJ(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
