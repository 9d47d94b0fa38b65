// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender): the result of a profile
// request.
package com.threatmetrix.TrustDefender;

public final class ProfilingResult {

    private final String sessionID;

    ProfilingResult(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }
}
