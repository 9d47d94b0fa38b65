/*
 * Holds the CMS text keys for the extension flow's error, loading and success messages.
 */
package com.caltarix.prime.extension.presentation.cms;

public final class PrimeExtension {

  public static final String PRIME_EXTENSION_ERROR_MESSAGE = "prime_extension_error_message";
  public static final String PRIME_EXTENSION_ERROR_MESSAGE_CTA = "prime_extension_error_message_cta";
  public static final String PRIME_EXTENSION_LOADING_MESSAGE = "prime_extension_loading_message";
  public static final String PRIME_EXTENSION_SUCCESS_TITLE = "prime_three_months_extension_success_title";
  public static final String PRIME_EXTENSION_SUCCESS_CTA = "prime_three_months_extension_success_cta";
  /**
   * Only instance, since the private constructor stops any other from being built outside the
   * class.
   */
  public static final PrimeExtension INSTANCE = new PrimeExtension();

  private PrimeExtension() { }
}
