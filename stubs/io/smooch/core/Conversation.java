// Stand-in for the Smooch chat SDK (io.smooch:core): the conversation; messages are kept in it and
// not sent, since no chat service is reached.
package io.smooch.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Conversation {

    private final List<Message> messages = new CopyOnWriteArrayList<>();

    Conversation() {
    }

    public void sendMessage(Message message) {
        messages.add(message);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
