// Stand-in for Google's datatransport com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
// (the transport's own health figures; the transport is a Google service that is not rebuilt); not the real
// class. The callers only pass it and its builder on.
package com.google.android.datatransport.runtime.firebase.transport;

public final class ClientMetrics {

    public static final class Builder {
    }
}
