// Stand-in for the Didomi consent SDK (io.didomi.sdk:android): the parameters of
// Didomi.initialize; the tree's pieces read the API key (extension/DidomiInitializeParametersKt).
package io.didomi.sdk;

public final class DidomiInitializeParameters {

    private final String apiKey;

    public DidomiInitializeParameters(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
