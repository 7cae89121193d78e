/*
 * Binds a store and a transport context so that one of two SQLiteEventStore operations can run
 * later against the database passed to apply, with the kind fixed at construction choosing which.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class JGglg_2 implements SQLiteEventStore.Function {
    public final int JllGJJ;
    public final SQLiteEventStore gGGgJlglGJ;
    public final TransportContext JgJJgglllJ;

    public JGglg_2(SQLiteEventStore store, TransportContext context, int kind) {
        this.JllGJJ = kind;
        this.gGGgJlglGJ = store;
        this.JgJJgglllJ = context;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // Kind 0 selects lJGlgGGlg; every other value, negatives included, falls through to
        // gJGJJG.
        switch (this.JllGJJ) {
            case 0:
                return SQLiteEventStore.lJGlgGGlg(this.gGGgJlglGJ, this.JgJJgglllJ, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.gJGJJG(this.gGGgJlglGJ, this.JgJJgglllJ, (SQLiteDatabase) obj);
        }
    }
}
