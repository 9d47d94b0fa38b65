/*
 * Groups the string keys for a lightbox: a page title, a step title with three step descriptions,
 * title and description pairs for three perks, a legal link and a button. The private constructor
 * leaves INSTANCE as the only object of the class.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class Keys {

  /**
   * Every value before the legal link starts with "prime_membershipsubscription_basic_lightbox_";
   * the legal link and button keys drop the "basic" segment.
   */
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PAGE_TITLE =
      "prime_membershipsubscription_basic_lightbox_page_title";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_STEP_TITLE =
      "prime_membershipsubscription_basic_lightbox_step_title";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_STEP_ONE_DESCRIPTION =
      "prime_membershipsubscription_basic_lightbox_step_one_description";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_STEP_TWO_DESCRIPTION =
      "prime_membershipsubscription_basic_lightbox_step_two_description";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_STEP_THREE_DESCRIPTION =
      "prime_membershipsubscription_basic_lightbox_step_three_description";
  /**
   * Titles and descriptions for partners, money and phone come as two groups of three; each title
   * pairs with the description that shares its suffix, and the hotels pair is kept in
   * BenefitsHotelsPerksKeys.
   */
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_TITLE_PARTNERS =
      "prime_membershipsubscription_basic_lightbox_perks_title_partners";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_TITLE_MONEY =
      "prime_membershipsubscription_basic_lightbox_perks_title_money";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_TITLE_PHONE =
      "prime_membershipsubscription_basic_lightbox_perks_title_phone";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_DESCRIPTION_PARTNERS =
      "prime_membershipsubscription_basic_lightbox_perks_description_partners";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_DESCRIPTION_MONEY =
      "prime_membershipsubscription_basic_lightbox_perks_description_money";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_BASIC_LIGHTBOX_PERKS_DESCRIPTION_PHONE =
      "prime_membershipsubscription_basic_lightbox_perks_description_phone";
  /**
   * Despite the HREF suffix, the value is a key string like the others, not a link.
   */
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_LIGHTBOX_LEGAL_LINK_HREF =
      "prime_membershipsubscription_lightbox_legal_link_href";
  public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_LIGHTBOX_BUTTON =
      "prime_membershipsubscription_lightbox_button";

  public static final Keys INSTANCE = new Keys();

  private Keys() { }
}
