package com.google.gson.internal.bind;

import com.google.gson.a0;
import com.google.gson.b0;

/**
 * A type adapter factory that exclusively matches one class.
 */
public class q implements b0 {

    public final Class m;
    public final a0 n;

    public q(Class type, a0 adapter) {
        this.m = type;
        this.n = adapter;
    }

    @Override
    public <T> a0<T> a(com.google.gson.j gson, com.google.gson.reflect.a<T> typeToken) {
        // This is an identity check on the class, so a subclass of m does not match and gets null.
        return typeToken.a_4 == m ? n : null;
    }

    @Override
    public String toString() { // NOPMD
        return "Factory[type=" + m.getName() + ",adapter=" + n + "]";
    }
}
