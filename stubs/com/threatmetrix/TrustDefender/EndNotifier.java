// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender): told when a profile request
// ends.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {
    void complete(ProfilingResult profilingResult);
}
