// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender): the options of one profile
// request.
package com.threatmetrix.TrustDefender;

public final class ProfilingOptions {

    private String sessionID;
    private EndNotifier endNotifier;

    public ProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public ProfilingOptions setEndNotifier(EndNotifier endNotifier) {
        this.endNotifier = endNotifier;
        return this;
    }

    String getSessionID() {
        return sessionID;
    }

    EndNotifier getEndNotifier() {
        return endNotifier;
    }
}
