// Stand-in for the Smooch chat SDK (io.smooch:core): the settings Smooch.init takes.
package io.smooch.core;

public final class Settings {

    private final String integrationId;

    public Settings(String integrationId) {
        this.integrationId = integrationId;
    }
}
