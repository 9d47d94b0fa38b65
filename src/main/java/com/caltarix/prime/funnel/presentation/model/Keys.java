/*
 * CMS text keys for the auto-apply discount widget's title and message, kept in a holder with one
 * shared instance.
 */
package com.caltarix.prime.funnel.presentation.model;

public final class Keys {

  public static final String PRIME_AUTO_APPLY_DISCOUNT_WIDGET_TITLE = "prime_auto_apply_discount_widget_title";
  public static final String PRIME_AUTO_APPLY_DISCOUNT_WIDGET_MESSAGE = "prime_auto_apply_discount_widget_message";
  public static final Keys INSTANCE = new Keys();

  private Keys() { }
}
