/*
 * Collects the lookup keys for texts used by the trip details cross-sell cards, the ground
 * transport entries and the Prime hotel discount messages. Each constant is only a key string, so
 * changing a value breaks the lookup while renaming a field only touches its callers. Hotel, car
 * and ground transport cards each have a title, subtitle and label key built on the same
 * "mytrips_detail_xsellcard_" prefix.
 */
package com.caltarix.mytripdetails.presentation.xsell.cms;

public class Keys {
  /**
   * The field name starts MYTRIPS_ while its siblings start MY_TRIPS_, yet every card key value
   * shares the "mytrips_detail_xsellcard_" prefix.
   */
  public static final String MYTRIPS_DETAIL_XSELLCARD_SECTION_TITLE =
      "mytrips_detail_xsellcard_section_title";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_HOTEL_TITLE =
      "mytrips_detail_xsellcard_hotel_title";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_HOTEL_SUBTITLE =
      "mytrips_detail_xsellcard_hotel_subtitle";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_HOTEL_LABEL =
      "mytrips_detail_xsellcard_hotel_label";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_CARS_TITLE =
      "mytrips_detail_xsellcard_car_title";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_CARS_SUBTITLE =
      "mytrips_detail_xsellcard_car_subtitle";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_CARS_LABEL =
      "mytrips_detail_xsellcard_car_label";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_GT_TITLE =
      "mytrips_detail_xsellcard_ground_transports_title";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_GT_SUBTITLE =
      "mytrips_detail_xsellcard_ground_transports_subtitle";

  public static final String MY_TRIPS_DETAILS_XSELLCARD_GT_LABEL =
      "mytrips_detail_xsellcard_ground_transports_label";

  /**
   * This key and the next carry no xsellcard segment; the next one uses the
   * "confirmationxselling_" prefix instead of "mytrips_detail_".
   */
  public static final String TRIP_DETAILS_GROUND_TRANSPORTATION_ACTIVE =
      "mytrips_detail_ground_transports_active";

  public static final String CONFIRMATION_GROUND_TRANSPORTATION_ACTIVE =
      "confirmationxselling_confirmation_ground_transports_active";

  /**
   * The Prime keys share the "prime_mytrips_" prefix and stand apart from the cross-sell card keys
   * above.
   */
  public static final String PRIME_MYTRIPS_DETAILS_NONPRIME_TITLE =
      "prime_mytrips_details_nonprime_title";

  public static final String PRIME_MYTRIPS_HOTEL_DISCOUNT_SUBTITLE =
      "prime_mytrips_hotel_discount_subtitle";

  public static final String PRIME_MYTRIPS_HOTEL_DISCOUNT_TAG = "prime_mytrips_hotel_discount_tag";

  public static final String PRIME_MYTRIPS_HOTEL_DISCOUNT_PRIME_TEXT =
      "prime_mytrips_hotel_discount_prime_text";

  public static final String PRIME_MYTRIPS_HOTEL_DISCOUNT_TITLE = "prime_mytrips_hotel_discount_title";
}
