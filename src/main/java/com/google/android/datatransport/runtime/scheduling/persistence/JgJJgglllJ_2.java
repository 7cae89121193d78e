/*
 * Defers a read of the log_event_dropped table: apply hands the store, the SQL selecting log
 * source, reason and dropped count, the map, the client-metrics builder and the database to
 * SQLiteEventStore.GglggGgl.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.HashMap;
import java.util.Map;

public final class JgJJgglllJ_2 implements SQLiteEventStore.Function {
    public final SQLiteEventStore JllGJJ;
    public final Map gGGgJlglGJ;
    public final ClientMetrics.Builder JgJJgglllJ;

    /**
     * The map and builder are held by reference, so any change made to them through this object is
     * seen by the caller that passed them in.
     */
    public JgJJgglllJ_2(SQLiteEventStore store, HashMap map, ClientMetrics.Builder builder) {
        this.JllGJJ = store;
        this.gGGgJlglGJ = map;
        this.JgJJgglllJ = builder;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        return SQLiteEventStore.GglggGgl(this.JllGJJ, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", this.gGGgJlglGJ, this.JgJJgglllJ, (SQLiteDatabase) obj);
    }
}
