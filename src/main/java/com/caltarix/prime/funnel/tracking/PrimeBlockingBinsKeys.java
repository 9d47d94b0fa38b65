/*
 * Tracking categories, actions and labels for payment-card messages and errors on the pay and
 * add-card pages.
 */
package com.caltarix.prime.funnel.tracking;

public final class PrimeBlockingBinsKeys {

  public static final String PRIME_BLOCKING_BINS_PAY_CATEGORY = "flights_pay_page";
  public static final String PRIME_BLOCKING_BINS_ADD_CATEGORY = "flights_add_card";
  /**
   * Every label ends in time:X, where X is the letter held by PARAMETER_X. Expiring and risky
   * cards each get an error label and an eligible-prime message label.
   */
  public static final String PRIME_BLOCKING_BINS_EXPIRING_LABEL =
      "ccard_expiring_inline_error_time:X";
  public static final String PRIME_BLOCKING_BINS_RISKY_LABEL =
      "ccard_risky_inline_error_time:X";
  public static final String PRIME_BLOCKING_BINS_ELIGIBLE_EXPIRING_DATE_LABEL =
      "ccard_eligible_prime_expiring_time:X";
  public static final String PRIME_BLOCKING_BINS_ELIGIBLE_CARD_NUMBER_LABEL =
      "ccard_eligible_prime_risky_time:X";
  public static final String PRIME_BLOCKING_BINS_MSG_ACTION = "payment_details_msg";
  public static final String PRIME_BLOCKING_BINS_ERROR_ACTION = "payment_details_error";
  public static final PrimeBlockingBinsKeys INSTANCE = new PrimeBlockingBinsKeys();

  private PrimeBlockingBinsKeys() { }
}
