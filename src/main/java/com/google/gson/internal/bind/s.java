package com.google.gson.internal.bind;

import com.google.gson.a0;
import com.google.gson.b0;

/**
 * A type adapter factory that matches two classes.
 */
public class s implements b0 {

    public final Class m;
    public final Class n;
    public final a0 o;

    /**
     * Default constructor.
     *
     * @param firstType     The first raw type to match.
     * @param secondType    The second raw type to match.
     * @param adapter       The type adapter to use for the classes.
     */
    public s(Class firstType, Class secondType, a0 adapter) {
        this.m = firstType;
        this.n = secondType;
        this.o = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> a0<T> a(com.google.gson.j gson, com.google.gson.reflect.a<T> typeToken) {
      final Class<? super T> rawType = typeToken.a_4;
      // Either class matches by identity, and subclasses of m or n get null. The cast is
      // unchecked, so the adapter must handle both classes.
      return (rawType == m || rawType == n) ? (a0<T>) o : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + m.getName() + "+" + n.getName() + ",adapter=" + o + "]";
    }
}
