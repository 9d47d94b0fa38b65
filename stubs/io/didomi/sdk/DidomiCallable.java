// Stand-in for the Didomi consent SDK (io.didomi.sdk:android): what Didomi.onReady runs.
package io.didomi.sdk;

public interface DidomiCallable {
    void call() throws Exception;
}
