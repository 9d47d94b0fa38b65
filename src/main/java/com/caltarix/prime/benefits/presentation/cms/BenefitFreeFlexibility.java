/*
 * Pairs a title key and a description key for one benefit card; the private constructor leaves
 * INSTANCE as the only object of the class.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class BenefitFreeFlexibility {

  public static final String PRIME_BENEFIT_CARD_TITLE_FREE_REBOOKING =
      "prime_benefit_card_title_free_rebooking";
  public static final String PRIME_BENEFIT_CARD_DESCRIPTION_FREE_REBOOKING =
      "prime_benefit_card_description_free_rebooking";

  public static final BenefitFreeFlexibility INSTANCE = new BenefitFreeFlexibility();

  private BenefitFreeFlexibility() { }
}
