/*
 * Holds private constants: flags that mark a button or a card as the source, and a text
 * measurement delay of 300.
 */
package com.caltarix.ui.widgets.messages;

public final class StatusViewKt {

  private static final boolean FROM_BUTTON = true;
  private static final boolean FROM_CARD = false;
  private static final long TEXT_MEASUREMENT_DELAY = 300L;
}
