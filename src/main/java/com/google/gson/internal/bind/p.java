package com.google.gson.internal.bind;

import com.google.gson.a0;
import com.google.gson.b0;

/**
 * A type adapter factory that exclusively matches one type.
 */
public class p implements b0 {

    public final com.google.gson.reflect.a m;
    public final a0 n;

    public p(com.google.gson.reflect.a exactType, a0 typeAdapter) {
        this.m = exactType;
        this.n = typeAdapter;
    }

    @Override
    public <T> a0<T> a(com.google.gson.j gson, com.google.gson.reflect.a<T> typeToken) {
        // Only a token equal to the stored one gets the adapter; any other token yields null,
        // which declines it.
        return typeToken.equals(m) ? n : null;
    }
}
