// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender): the status codes the app
// reads.
package com.threatmetrix.TrustDefender;

public enum THMStatusCode {
    THM_OK("OK"),
    THM_Already_Initialised("Already initialised");

    private final String desc;

    THMStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
