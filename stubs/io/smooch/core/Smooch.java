// Stand-in for the Smooch chat SDK (io.smooch:core), which no registry serves. No chat service is
// reached: initialisation reports success at once and messages are kept and not sent.
package io.smooch.core;

import android.app.Application;

public final class Smooch {

    private static final Conversation CONVERSATION = new Conversation();

    private Smooch() {
    }

    public static void init(Application application, Settings settings,
            SmoochCallback<InitializationStatus> callback) {
        callback.run(new SmoochCallback.Response<>(InitializationStatus.SUCCESS, null));
    }

    public static void setMessageModifierDelegate(MessageModifierDelegate delegate) {
    }

    public static Conversation getConversation() {
        return CONVERSATION;
    }
}
