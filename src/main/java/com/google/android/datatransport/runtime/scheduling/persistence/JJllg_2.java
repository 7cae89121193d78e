/*
 * Captures a log source, drop reason and count so SQLiteEventStore.JlGGGJlg can later apply them
 * to the database handed to apply.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class JJllg_2 implements SQLiteEventStore.Function {
    public final String JllGJJ;
    public final LogEventDropped.Reason gGGgJlglGJ;
    public final long JgJJgglllJ;

    /**
     * The parameter order here (amount, reason, source) is the reverse of the order the values are
     * passed to JlGGGJlg (source, reason, amount).
     */
    public JJllg_2(long amount, LogEventDropped.Reason reason, String source) {
        this.JllGJJ = source;
        this.gGGgJlglGJ = reason;
        this.JgJJgglllJ = amount;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        return SQLiteEventStore.JlGGGJlg(this.JllGJJ, this.gGGgJlglGJ, this.JgJJgglllJ, (SQLiteDatabase) obj);
    }
}
