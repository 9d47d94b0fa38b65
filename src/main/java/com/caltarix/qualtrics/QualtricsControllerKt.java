/*
 * Holds private string constants for survey properties: an OS key with an Android value, market,
 * brand and flow keys, a prime subscription key with subscriber and non-subscriber values, and a
 * shared preferences key.
 */
package com.caltarix.qualtrics;

public final class QualtricsControllerKt {

  private static final String OPERATING_SYSTEM = "OS";
  private static final String ANDROID_OPERATING_SYSTEM = "Android";
  private static final String MARKET_KEY = "env_market";
  private static final String BRAND_KEY = "env_brand";
  private static final String FLOW_KEY = "flow";
  private static final String USER_PRIME_SUB = "user_prime_subscription";
  private static final String USER_PRIME_SUB_SUBSCRIBER = "subscriber";
  private static final String USER_PRIME_SUB_NON_SUBSCRIBER = "non_subscriber";
  private static final String QUALTRICS_SHARED_PREF_KEY = "com.qualtrics.qualtrics.QUALTRICS";
}
