/*
 * Holds five string keys for blocking-bins texts, each value being its constant name in lower
 * case, in a final class whose only instance is INSTANCE.
 */
package com.caltarix.presentation.bookingflow.payment.cms;

public final class BlockingBinsCms {
  public static final String PRIME_BLOCKING_BINS_EXPIRES_SOON_MESSAGE = "prime_blocking_bins_expires_soon_message";
  public static final String PRIME_BLOCKING_BINS_EXPIRES_SOON_TITLE = "prime_blocking_bins_expires_soon_title";
  public static final String PRIME_BLOCKING_BINS_HIGH_RISK_MESSAGE = "prime_blocking_bins_high_risk_message";
  public static final String PRIME_BLOCKING_BINS_HIGH_RISK_TITLE = "prime_blocking_bins_high_risk_title";
  public static final String PRIME_BLOCKING_BINS_VALID_TITLE = "prime_blocking_bins_valid_title";

  /**
   * INSTANCE carries no state, because every key is static and can be read without it.
   */
  public static final BlockingBinsCms INSTANCE = new BlockingBinsCms();

  private BlockingBinsCms() {
  }
}
