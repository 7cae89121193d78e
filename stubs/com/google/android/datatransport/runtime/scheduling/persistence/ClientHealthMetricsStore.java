// Stand-in for Google's datatransport
// com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (the transport's own
// health figures; the transport is a Google service that is not rebuilt); not the real class.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public interface ClientHealthMetricsStore {

    ClientMetrics loadClientMetrics();
}
