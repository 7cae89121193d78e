/*
 * Defers one of two SQLiteEventStore operations that take a long value and a database. The
 * constructor used fixes the kind: the context constructor sets 0 and routes apply to Glll, the
 * store constructor sets 1 and routes it to JlGg.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class JglGlgglll_2 implements SQLiteEventStore.Function {
    public final int JllGJJ;
    public final long gGGgJlglGJ;
    /**
     * Holds a TransportContext or a SQLiteEventStore depending on the constructor, and apply casts
     * it back by kind, so the two always agree.
     */
    public final Object JgJJgglllJ;

    public JglGlgglll_2(TransportContext context, long value) {
        this.JllGJJ = 0;
        this.gGGgJlglGJ = value;
        this.JgJJgglllJ = context;
    }

    public JglGlgglll_2(SQLiteEventStore store, long value) {
        this.JllGJJ = 1;
        this.JgJJgglllJ = store;
        this.gGGgJlglGJ = value;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.JllGJJ) {
            case 0:
                return SQLiteEventStore.Glll(this.gGGgJlglGJ, (TransportContext) this.JgJJgglllJ, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.JlGg((SQLiteEventStore) this.JgJJgglllJ, this.gGGgJlglGJ, (SQLiteDatabase) obj);
        }
    }
}
