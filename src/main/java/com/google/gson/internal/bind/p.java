/*
 * Returns its stored adapter only for a type token equal to the stored one, and null for any other
 * token, so Gson asks the next factory.
 */
package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * A type adapter factory that exclusively matches one type.
 */
public class p implements TypeAdapterFactory {

    public final com.google.gson.reflect.TypeToken m;
    public final TypeAdapter n;

    public p(com.google.gson.reflect.TypeToken exactType, TypeAdapter typeAdapter) {
        this.m = exactType;
        this.n = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
        // Token equality compares the full generic type, so a List<String> token does not match a
        // List<Integer> one.
        return typeToken.equals(m) ? n : null;
    }
}
