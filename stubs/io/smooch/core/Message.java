// Stand-in for the Smooch chat SDK (io.smooch:core): a chat message as the app builds it.
package io.smooch.core;

import java.util.Map;

public final class Message {

    private final String text;
    private final String payload;
    private final Map<String, Object> metadata;

    public Message(String text, String payload, Map<String, Object> metadata) {
        this.text = text;
        this.payload = payload;
        this.metadata = metadata;
    }

    public String getText() {
        return text;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
