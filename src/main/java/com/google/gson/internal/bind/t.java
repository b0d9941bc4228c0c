/*
 * Serves one stored adapter for a base class and every subtype of it. create returns null for
 * tokens whose raw type is not assignable to the base. Otherwise it returns a new wrapper that
 * delegates reads and writes to the stored adapter and checks each value it reads against the
 * requested raw type.
 */
package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

/**
 * A type adapter factory that matches raw type and all its subtypes.
 */
public class t implements TypeAdapterFactory {

    public final Class m;
    public final TypeAdapter n;

    public t(Class baseType, TypeAdapter adapter) {
        this.m = baseType;
        this.n = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(final com.google.gson.Gson gson, final com.google.gson.reflect.TypeToken<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        // With Number stored, an Integer token passes this check and a String token returns null.
        if (!m.isAssignableFrom(rawType)) {
            return null;
        }

        @SuppressWarnings("unchecked") final TypeAdapter<T2> delegate = (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(com.google.gson.stream.JsonReader in) throws IOException {
                final Object obj = t.this.n.read(in);
                // A request for Integer whose shared adapter reads a Double throws
                // JsonSyntaxException; a null value passes unchecked.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + obj.getClass().getName());
                }
                return obj;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
                // Writes are not type-checked and go straight to the shared adapter.
                t.this.n.write(out, value);
            }
        };
        return delegate;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[typeHierarchy=" + m.getName() + ",adapter=" + n + "]";
    }
}
