/*
 * Pairs the title and description keys for the hotels perk; both share the lightbox perks prefix
 * used by the partners, money and phone keys in Keys.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class BenefitsHotelsPerksKeys {

  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_TITLE_HOTELS =
      "prime_membershipsubscription_basic_lightbox_perks_title_hotels";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_DESCRIPTION_HOTELS =
      "prime_membershipsubscription_basic_lightbox_perks_description_hotels";

  public static final BenefitsHotelsPerksKeys INSTANCE = new BenefitsHotelsPerksKeys();

  private BenefitsHotelsPerksKeys() { }
}
