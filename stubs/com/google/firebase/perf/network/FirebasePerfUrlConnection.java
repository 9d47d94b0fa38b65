// Stand-in for Firebase Performance Monitoring (firebase-perf): network monitoring. Nothing is
// measured, so a connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
