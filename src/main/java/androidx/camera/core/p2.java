/*
 * Holds two objects whose types depend on the method called: c() reads m as an AtomicReference and
 * n as a String, while apply() reads m as the event store and n as a transport context. Each
 * instance therefore suits only one of the two methods.
 */
package androidx.camera.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicReference;

public final class p2 implements androidx.concurrent.futures.b.c, com.google.android.datatransport.runtime.scheduling.persistence.u.b {
    public final Object m;
    public final Object n;

    public p2(Object obj, Object obj2) {
        this.m = obj;
        this.n = obj2;
    }

    @Override // androidx.concurrent.futures.b.c
    public Object c(androidx.concurrent.futures.b.a completer) {
        AtomicReference atomicReference = (AtomicReference) this.m;
        String str = (String) this.n;
        // The completer is published for later use, and the returned tag is n plus "-status", e.g.
        // "init" gives "init-status".
        atomicReference.set(completer);
        return str + "-status";
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.u.b
    public Object apply(Object obj) {
        com.google.android.datatransport.runtime.scheduling.persistence.u eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.u) this.m;
        com.google.android.datatransport.runtime.s newContext = (com.google.android.datatransport.runtime.s) this.n;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        com.google.android.datatransport.b marker = com.google.android.datatransport.runtime.scheduling.persistence.u.r_2;
        Long l = eventStore.r(db, newContext);
        // A null context id gives FALSE without querying; otherwise the LIMIT 1 query checks for
        // any events row with that id, and s.m turns the cursor into the Boolean.
        return l == null ? Boolean.FALSE : (Boolean) com.google.android.datatransport.runtime.scheduling.persistence.u.f0(eventStore.k().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{l.toString()}), com.google.android.datatransport.runtime.scheduling.persistence.s.m);
    }
}
