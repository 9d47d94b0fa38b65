/*
 * Holds two string keys for a free trial more-info view, a tag line and a call to action; INSTANCE
 * is the only object.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class PrimeAncillaryBenefits {

  public static final String PRIME_FREE_TRIAL_MORE_INFO_TAG_LINE =
      "prime_free_trial_more_info_tag_line";
  public static final String PRIME_FREE_TRIAL_MORE_INFO_CTA =
      "prime_free_trial_more_info_cta";

  public static final PrimeAncillaryBenefits INSTANCE = new PrimeAncillaryBenefits();

  private PrimeAncillaryBenefits() { }
}
