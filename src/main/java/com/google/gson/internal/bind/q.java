/*
 * Returns its stored adapter only when a token's raw class is exactly the stored class, ignoring
 * type arguments and subclasses; it returns null otherwise.
 */
package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * A type adapter factory that exclusively matches one class.
 */
public class q implements TypeAdapterFactory {

    public final Class m;
    public final TypeAdapter n;

    public q(Class type, TypeAdapter adapter) {
        this.m = type;
        this.n = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
        // Identity comparison: with List.class stored, tokens for List<String> and List<Integer>
        // both match, but ArrayList does not.
        return typeToken.getRawType() == m ? n : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + m.getName() + ",adapter=" + n + "]";
    }
}
