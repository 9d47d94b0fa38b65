/*
 * Turns an attribute id into a MessageIntensity: only LOW's id 0 gives LOW, and any other value,
 * including unknown ones, gives HIGH.
 */
package com.caltarix.ui.widgets.messages;

import androidx.annotation.NonNull;

public final class MessageIntensityKt {

  @NonNull
  public static MessageIntensity toMessageIntensity(final int id) {
    return id == MessageIntensity.LOW.getAttrId() ? MessageIntensity.LOW : MessageIntensity.HIGH;
  }
}
