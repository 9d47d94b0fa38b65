/*
 * Groups three string keys, one for a chip and two for more-info texts (a legal text and a
 * disclaimer); the private constructor leaves INSTANCE as the only object.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class BenefitsFunnelKeys {

  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_CHIP_NEW =
      "prime_membershipsubscription_basic_lightbox_perks_chip_new";

  public static final String PRIME_MORE_INFO_LEGAL_TEXT = "prime_more_info_legal_text";
  public static final String PRIME_MORE_INFO_DISCLAIMER = "prime_more_info_disclaimer";

  public static final BenefitsFunnelKeys INSTANCE = new BenefitsFunnelKeys();

  private BenefitsFunnelKeys() { }
}
