// Stand-in for the Smooch chat SDK (io.smooch:core): the type of the delegate the app registers
// with Smooch.setMessageModifierDelegate. No message is ever sent, so nothing calls it.
package io.smooch.core;

public interface MessageModifierDelegate {
}
