/*
 * Collects string keys for the flights part of the retention funnel as public constants on a
 * holder whose only object is INSTANCE. The keys cover three numbered airline entries, each with
 * carrier, price, prime price and website fields. There are also single keys for the title, two
 * texts, trip details, passengers, call to action, disclaimer, cancellation and days left.
 */
package com.caltarix.prime.retention.presentation.cms;

public final class Flights {
   /**
    * The private constructor leaves INSTANCE as the only object of this class. The constants are
    * static and need no instance.
    */
   public static final Flights INSTANCE = new Flights();
   /**
    * Each airline field name appears for slots 1 to 3, giving twelve keys. Each value is its
    * constant name in lower case.
    */
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_CARRIER_1 = "prime_retention_funnel_flights_airline_carrier_1";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_CARRIER_2 = "prime_retention_funnel_flights_airline_carrier_2";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_CARRIER_3 = "prime_retention_funnel_flights_airline_carrier_3";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRICE_1 = "prime_retention_funnel_flights_airline_price_1";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRICE_2 = "prime_retention_funnel_flights_airline_price_2";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRICE_3 = "prime_retention_funnel_flights_airline_price_3";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRIME_PRICE_1 = "prime_retention_funnel_flights_airline_prime_price_1";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRIME_PRICE_2 = "prime_retention_funnel_flights_airline_prime_price_2";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_PRIME_PRICE_3 = "prime_retention_funnel_flights_airline_prime_price_3";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_WEBSITE_1 = "prime_retention_funnel_flights_airline_website_1";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_WEBSITE_2 = "prime_retention_funnel_flights_airline_website_2";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_AIRLINE_WEBSITE_3 = "prime_retention_funnel_flights_airline_website_3";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_CANCEL_SUBSCRIPTION = "prime_retention_funnel_flights_cancel_subscription";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_CTA = "prime_retention_funnel_flights_cta";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_DAYS_LEFT = "prime_retention_funnel_flights_days_left";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_DISCLAIMER = "prime_retention_funnel_flights_disclaimer";
   /**
    * These two constant names end in WITH_TRIP, but their values do not; they end in
    * iteration1_description and iteration1_title instead. Code mapping names to values cannot rely
    * on the usual pattern here.
    */
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_ITERATION1_DESCRIPTION_WITH_TRIP = "prime_retention_funnel_flights_iteration1_description";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_ITERATION1_TITLE_WITH_TRIP = "prime_retention_funnel_flights_iteration1_title";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_PASSENGERS = "prime_retention_funnel_flights_passengers";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_TEXT1 = "prime_retention_funnel_flights_text_1";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_TEXT2 = "prime_retention_funnel_flights_text_2";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_TITLE = "prime_retention_funnel_flights_title";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_TRIP = "prime_retention_funnel_flights_trip";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_TRIP_DATE = "prime_retention_funnel_flights_trip_date";
   public static final String PRIME_RETENTION_FUNNEL_FLIGHTS_WITH_PRIME = "prime_retention_funnel_flights_with_prime";
   /**
    * This is the only key here without the prime_retention_funnel_flights prefix.
    */
   public static final String PRIME_TAB_TITLE = "prime_tab_title";

   private Flights() {
   }
}
