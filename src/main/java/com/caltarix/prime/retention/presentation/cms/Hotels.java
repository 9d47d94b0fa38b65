/*
 * Holds eight string keys for the hotels part of the retention funnel, covering the title,
 * subtitle, call to action, disclaimer, cancellation, and the discount section's title, nights and
 * rooms. Each value is the constant name in lower case.
 */
package com.caltarix.prime.retention.presentation.cms;

public final class Hotels {
   public static final Hotels INSTANCE = new Hotels();
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_CANCEL_SUBSCRIPTION = "prime_retention_funnel_hotels_cancel_subscription";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_CTA = "prime_retention_funnel_hotels_cta";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCLAIMER = "prime_retention_funnel_hotels_disclaimer";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_NIGHTS = "prime_retention_funnel_hotels_discounts_nights";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_ROOMS = "prime_retention_funnel_hotels_discounts_rooms";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_TITLE = "prime_retention_funnel_hotels_discounts_title";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_SUBTITLE = "prime_retention_funnel_hotels_subtitle";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_TITLE = "prime_retention_funnel_hotels_title";

   /**
    * Private, so INSTANCE stays the only object; the keys are static and are read without it.
    */
   private Hotels() {
   }
}
