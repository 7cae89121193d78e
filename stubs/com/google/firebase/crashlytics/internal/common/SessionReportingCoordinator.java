// Stand-in for Firebase's com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (sends
// Crashlytics reports, a Google service that is not rebuilt); not the real class.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {

    /** The outcome of a finished report-sending task: whether it succeeded. */
    public static Object JllGJJ(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
