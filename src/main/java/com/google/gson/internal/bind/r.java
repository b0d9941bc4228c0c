package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * A type adapter factory that exclusively matches two classes.
 */
public class r implements TypeAdapterFactory {

    public final Class m;
    public final Class n;
    public final TypeAdapter o;

    public r(Class firstType, Class secondType, TypeAdapter adapter) {
        this.m = firstType;
        this.n = secondType;
        this.o = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      final Class<? super T> rawType = typeToken.getRawType();
      return (rawType == m || rawType == n) ? (TypeAdapter<T>) o : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + n.getName() + "+" + m.getName() + ",adapter=" + o + "]";
    }
}
