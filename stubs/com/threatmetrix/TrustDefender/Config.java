// Stand-in for the ThreatMetrix device-profiling SDK (TrustDefender): the init configuration.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public final class Config {

    private String orgId;
    private Context context;
    private String fpServer;

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    public Config setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }
}
