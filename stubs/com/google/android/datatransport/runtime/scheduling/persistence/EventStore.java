// Stand-in for Google's datatransport com.google.android.datatransport.runtime.scheduling.persistence.EventStore
// (the store of telemetry events waiting to be sent; the transport is a Google service that is not rebuilt);
// not the real class.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {

    /** Removes old events and tells how many went. */
    int cleanUp();
}
