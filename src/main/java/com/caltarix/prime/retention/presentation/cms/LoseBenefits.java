/*
 * Gathers string keys for the lose-benefits step of the retention funnel, on a holder whose
 * private constructor leaves INSTANCE as its only object. Twenty of the twenty-four keys come in
 * pairs: a plain key and a WITH_TRIP variant whose value appends _with_trip. These pairs cover the
 * title, description, disclaimer, error message, both calls to action, and the first two benefits.
 * The third benefit pairs an ALTERNATIVE key with a WITH_TRIP key instead of a plain one.
 */
package com.caltarix.prime.retention.presentation.cms;

public final class LoseBenefits {
   public static final LoseBenefits INSTANCE = new LoseBenefits();
   /**
    * Benefit keys follow the pattern benefit_N_field, with N from 1 to 3 and the field being
    * either description or title.
    */
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_1_DESCRIPTION = "prime_retention_funnel_lose_benefits_benefit_1_description";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_1_DESCRIPTION_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_1_description_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_1_TITLE = "prime_retention_funnel_lose_benefits_benefit_1_title";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_1_TITLE_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_1_title_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_2_DESCRIPTION = "prime_retention_funnel_lose_benefits_benefit_2_description";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_2_DESCRIPTION_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_2_description_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_2_TITLE = "prime_retention_funnel_lose_benefits_benefit_2_title";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_2_TITLE_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_2_title_with_trip";
   /**
    * There is no plain benefit_3_description or benefit_3_title constant, so lookups for benefit 3
    * cannot reuse the pattern of benefits 1 and 2.
    */
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_3_DESCRIPTION_ALTERNATIVE = "prime_retention_funnel_lose_benefits_benefit_3_description_alternative";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_3_DESCRIPTION_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_3_description_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_3_TITLE_ALTERNATIVE = "prime_retention_funnel_lose_benefits_benefit_3_title_alternative";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_BENEFIT_3_TITLE_WITH_TRIP = "prime_retention_funnel_lose_benefits_benefit_3_title_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_ERROR_MESSAGE = "prime_retention_funnel_lose_benefits_error_message";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_ERROR_MESSAGE_WITH_TRIP = "prime_retention_funnel_lose_benefits_error_message_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_TITLE = "prime_retention_funnel_lose_benefits_title";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_TITLE_WITH_TRIP = "prime_retention_funnel_lose_benefits_title_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_DESCRIPTION = "prime_retention_funnel_lose_benefits_description";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_DESCRIPTION_WITH_TRIP = "prime_retention_funnel_lose_benefits_description_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_DISCLAIMER = "prime_retention_funnel_lose_benefits_disclaimer";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_DISCLAIMER_WITH_TRIP = "prime_retention_funnel_lose_benefits_disclaimer_with_trip";
   /**
    * The constant names say GIVE_UP, but the values spell giveup as one word, so a value built
    * from the name would not match.
    */
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_GIVE_UP_BENEFITS_CTA = "prime_retention_funnel_lose_benefits_giveup_benefits_cta";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_GIVE_UP_BENEFITS_CTA_WITH_TRIP = "prime_retention_funnel_lose_benefits_giveup_benefits_cta_with_trip";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_KEEP_BENEFITS_CTA = "prime_retention_funnel_lose_benefits_keep_benefits_cta";
   public static final String PRIME_RETENTION_FUNNEL_LOSE_BENEFITS_KEEP_BENEFITS_CTA_WITH_TRIP = "prime_retention_funnel_lose_benefits_keep_benefits_cta_with_trip";

   private LoseBenefits() {
   }
}
