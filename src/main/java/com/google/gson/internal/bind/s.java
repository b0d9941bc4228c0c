package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * A type adapter factory that matches two classes.
 */
public class s implements TypeAdapterFactory {

    public final Class m;
    public final Class n;
    public final TypeAdapter o;

    /**
     * Default constructor.
     *
     * @param firstType     The first raw type to match.
     * @param secondType    The second raw type to match.
     * @param adapter       The type adapter to use for the classes.
     */
    public s(Class firstType, Class secondType, TypeAdapter adapter) {
        this.m = firstType;
        this.n = secondType;
        this.o = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      final Class<? super T> rawType = typeToken.getRawType();
      // Either class matches by identity, and subclasses of m or n get null. The cast is
      // unchecked, so the adapter must handle both classes.
      return (rawType == m || rawType == n) ? (TypeAdapter<T>) o : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + m.getName() + "+" + n.getName() + ",adapter=" + o + "]";
    }
}
