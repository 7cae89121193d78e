// Stand-in for Google's datatransport
// com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (schedules the upload of
// stored telemetry events; the transport is a Google service that is not rebuilt); not the real class. Nothing is
// scheduled: the step that the callbacks call does nothing and gives null.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {

    public static Object JllGJJ(WorkInitializer initializer) {
        return null;
    }
}
