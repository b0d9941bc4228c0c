package com.google.gson.internal.bind;

import com.google.gson.a0;
import com.google.gson.b0;

/**
 * A type adapter factory that exclusively matches two classes.
 */
public class r implements b0 {

    public final Class m;
    public final Class n;
    public final a0 o;

    public r(Class firstType, Class secondType, a0 adapter) {
        this.m = firstType;
        this.n = secondType;
        this.o = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> a0<T> a(com.google.gson.j gson, com.google.gson.reflect.a<T> typeToken) {
      final Class<? super T> rawType = typeToken.a_4;
      return (rawType == m || rawType == n) ? (a0<T>) o : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + n.getName() + "+" + m.getName() + ",adapter=" + o + "]";
    }
}
