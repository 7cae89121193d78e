// Stand-in for Google's datatransport com.google.android.datatransport.runtime.TransportContext (which backend a
// batch of telemetry events goes to; the transport is a Google service that is not rebuilt); not the real class.
// The callers only pass it on.
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
