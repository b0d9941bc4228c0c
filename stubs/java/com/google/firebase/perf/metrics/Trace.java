// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase:firebase-perf): nothing
// is measured or sent.
package com.google.firebase.perf.metrics;

public class Trace {
    public Trace(String name) {
    }

    public void start() {
    }
}
