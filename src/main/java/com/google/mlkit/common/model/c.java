/*
 * Builds a HashMap from each registration's class to its provider; a later registration for the
 * same class replaces an earlier one because put overwrites.
 */
package com.google.mlkit.common.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class c {

    public final Map a = new HashMap();

    public c(Set<a> registrations) {
        for (a registration : registrations) {
            a.put(registration.a, registration.b);
        }
    }

    public static class a {
        public final Class a;
        public final com.google.firebase.inject.b b;

        public <RemoteT extends RemoteModel> a(Class<RemoteT> type, com.google.firebase.inject.b<Object> provider) {
            this.a = type;
            this.b = provider;
        }
    }
}
