// Stand-in for Google App Indexing (play-services-appindexing), which no registry serves. Its API
// plugs into the served GoogleApiClient with a client that never connects, since no indexing
// service is reached; publishing answers that the API is not connected.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<UnconnectedClient, Api.ApiOptions.NoOptions>() {
                @Override
                public UnconnectedClient buildClient(Context context, Looper looper,
                        ClientSettings clientSettings, Api.ApiOptions.NoOptions options,
                        ConnectionCallbacks connectionCallbacks,
                        OnConnectionFailedListener onConnectionFailedListener) {
                    return new UnconnectedClient();
                }
            },
            new Api.ClientKey<UnconnectedClient>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }
    };

    private AppIndex() {
    }
}
