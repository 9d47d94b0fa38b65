/*
 * Tracking categories, actions and labels for the auto-apply discount widget on the passenger and
 * payment pages.
 */
package com.caltarix.prime.funnel.tracking;

public final class AutoApplyWidgetKeys {

  public static final String PRIME_AUTO_APPLY_WIDGET_PAX_CATEGORY = "flights_pax_page";
  public static final String PRIME_AUTO_APPLY_WIDGET_PAY_CATEGORY = "flights_pay_page";
  /**
   * Each label ends with a page suffix after the colon, either pay or pax. That suffix does not
   * always match the category it is sent with.
   */
  public static final String PRIME_AUTO_APPLY_WIDGET_CLICK_LABEL = "know_more_mem_disc_pag:pay";
  public static final String PRIME_AUTO_APPLY_WIDGET_APPLIED_LABEL = "mem_disc_apply_pag:pax";
  public static final String PRIME_AUTO_APPLY_WIDGET_SHOWN_LABEL = "shown_mem_disc_pag:pay";
  public static final String PRIME_AUTO_APPLY_PAX_ACTION = "prime_mem_disc";
  public static final String PRIME_AUTO_APPLY_WIDGET_ACTION = "prime_mem_disc_banner";
  public static final AutoApplyWidgetKeys INSTANCE = new AutoApplyWidgetKeys();

  private AutoApplyWidgetKeys() { }
}
