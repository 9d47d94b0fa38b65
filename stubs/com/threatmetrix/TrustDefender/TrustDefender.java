// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender), which no registry serves:
// nothing is collected or sent; init and profile requests are accepted and the end notifier is
// told of each request.
package com.threatmetrix.TrustDefender;

public final class TrustDefender {

    private static final TrustDefender INSTANCE = new TrustDefender();

    private ProfilingResult result;

    private TrustDefender() {
    }

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public THMStatusCode init(Config config) {
        return THMStatusCode.THM_OK;
    }

    public THMStatusCode doProfileRequest(ProfilingOptions options) {
        result = new ProfilingResult(options.getSessionID());
        if (options.getEndNotifier() != null) {
            options.getEndNotifier().complete(result);
        }
        return THMStatusCode.THM_OK;
    }

    public ProfilingResult getResult() {
        return result;
    }
}
