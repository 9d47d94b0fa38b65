/*
 * Holds two private protocol names, exit and confirmation, visible only inside this class.
 */
package com.caltarix.managemybooking.view.webview;

public final class NewModificationAwareCloseBehaviourKt {

  private static final String EXIT_PROTOCOL = "exit";
  private static final String CONFIRMATION_PROTOCOL = "confirmation";
}
