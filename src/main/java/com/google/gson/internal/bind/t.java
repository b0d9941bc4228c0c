package com.google.gson.internal.bind;

import com.google.gson.a0;
import com.google.gson.b0;
import com.google.gson.x;

import java.io.IOException;

/**
 * A type adapter factory that matches raw type and all its subtypes.
 */
public class t implements b0 {

    public final Class m;
    public final a0 n;

    public t(Class baseType, a0 adapter) {
        this.m = baseType;
        this.n = adapter;
    }

    @Override
    public <T2> a0<T2> a(final com.google.gson.j gson, final com.google.gson.reflect.a<T2> type) {
        final Class<? super T2> rawType = type.a_4;
        // Matches m itself and every subclass or implementor of it; unrelated types get null.
        if (!m.isAssignableFrom(rawType)) {
            return null;
        }

        @SuppressWarnings("unchecked") final a0<T2> delegate = (a0<T2>) new a0<Object>() {
            @Override
            public Object a(com.google.gson.stream.a in) throws IOException {
                final Object obj = t.this.n.a(in);
                // The shared adapter may read any subtype of m, so a value that is not an instance
                // of the requested type is rejected. Null passes through.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new x("Expected a " + rawType.getName() + " but was " + obj.getClass().getName());
                }
                return obj;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void b(com.google.gson.stream.c out, Object value) throws IOException {
                // Writing is delegated unchecked, since the value is already typed by the caller.
                t.this.n.b(out, value);
            }
        };
        return delegate;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[typeHierarchy=" + m.getName() + ",adapter=" + n + "]";
    }
}
