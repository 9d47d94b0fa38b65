/*
 * Holds nine string constants naming hotel discount entries in three numbered slots, each slot
 * having a destination, a price and a prime price key.
 */
package com.caltarix.prime.retention.data;

public final class StaticRetentionHotelsDataSourceKt {
   /**
    * Constants come in triples sharing the suffix 1, 2 or 3. Each value is the constant name in
    * lower case with an underscore before the number, so DESTINATION1 becomes destination_1 and
    * PRIME_PRICE3 becomes prime_price_3.
    */
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_DESTINATION1 = "prime_retention_funnel_hotels_discounts_destination_1";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_DESTINATION2 = "prime_retention_funnel_hotels_discounts_destination_2";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_DESTINATION3 = "prime_retention_funnel_hotels_discounts_destination_3";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRICE1 = "prime_retention_funnel_hotels_discounts_price_1";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRICE2 = "prime_retention_funnel_hotels_discounts_price_2";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRICE3 = "prime_retention_funnel_hotels_discounts_price_3";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRIME_PRICE1 = "prime_retention_funnel_hotels_discounts_prime_price_1";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRIME_PRICE2 = "prime_retention_funnel_hotels_discounts_prime_price_2";
   public static final String PRIME_RETENTION_FUNNEL_HOTELS_DISCOUNTS_PRIME_PRICE3 = "prime_retention_funnel_hotels_discounts_prime_price_3";
}
