// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase:firebase-perf): it only
// records when it was started, in this process.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }
}
