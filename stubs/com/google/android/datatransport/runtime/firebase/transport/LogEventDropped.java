// Stand-in for Google's datatransport com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
// (a count of dropped telemetry events; the transport is a Google service that is not rebuilt); not the real
// class. The callers only pass a reason on.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {

    public enum Reason {
    }
}
