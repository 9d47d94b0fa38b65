// Stand-in for Firebase Performance Monitoring (firebase-perf): a trace that records nothing.
package com.google.firebase.perf.metrics;

public final class Trace {

    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
