// Stand-in for the Smooch chat SDK (io.smooch:core): the conversation; messages are accepted and
// not sent, since no chat service is reached.
package io.smooch.core;

public final class Conversation {

    Conversation() {
    }

    public void sendMessage(Message message) {
    }
}
