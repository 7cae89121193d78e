// Stand-in for Google's datatransport com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
// (sends stored telemetry events to Google; the transport is a Google service that is not rebuilt); not the real
// class. Nothing is uploaded: the steps that the callbacks call do nothing and give null.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public final class Uploader {

    public static Object lJJgJG(Uploader uploader, Iterable events, TransportContext context, long time) {
        return null;
    }

    public static Object JglGlgglll(Uploader uploader) {
        return null;
    }
}
