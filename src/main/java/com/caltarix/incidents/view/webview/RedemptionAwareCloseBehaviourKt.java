/*
 * Holds two private URL fragment strings for open-ticket exit and confirmation.
 */
package com.caltarix.incidents.view.webview;

public final class RedemptionAwareCloseBehaviourKt {

  private static final String REDEMPTION_PROTOCOL = "#openticket/exit";
  private static final String REDEMPTION_BACK_BUTTON__PROTOCOL = "#openticket/confirmation";
}
