// Stand-in for Google's datatransport com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (the SQLite store of telemetry events waiting to be sent to Google; the transport is a Google service that is
// not rebuilt); not the real class. The store keeps no events here: the database steps that the
// persistence callbacks call touch nothing and give null.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Map;

public final class SQLiteEventStore {

    /** A step run with the store's database. */
    public interface Function<T, U> {
        U apply(T input);
    }

    public static Object lJGlgGGlg(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        return null;
    }

    public static Object gJGJJG(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        return null;
    }

    public static Object JlGGGJlg(String source, LogEventDropped.Reason reason, long amount, SQLiteDatabase db) {
        return null;
    }

    public static Object GglggGgl(SQLiteEventStore store, String query, Map map, ClientMetrics.Builder builder,
            SQLiteDatabase db) {
        return null;
    }

    public static Object Glll(long value, TransportContext context, SQLiteDatabase db) {
        return null;
    }

    public static Object JlGg(SQLiteEventStore store, long value, SQLiteDatabase db) {
        return null;
    }
}
