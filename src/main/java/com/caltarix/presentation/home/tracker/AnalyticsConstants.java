/*
 * Analytics strings for the home screen, split into labels, categories and actions. They cover
 * navbar taps, expired prime subscription prompts, opening and closing the product list, product
 * list and search buttons, weekend deals and navigation elements. Two card identifiers are
 * brace-wrapped tokens, {X} and {Y}, while CARD_POSITION_IDENTIFIER_Y is the bare letter Y.
 */
package com.caltarix.presentation.home.tracker;

public class AnalyticsConstants {
  public static final String LABEL_NAVBAR_BOOK = "book_clicks";
  public static final String LABEL_NAVBAR_MY_TRIPS = "mytrips_clicks";
  public static final String LABEL_NAVBAR_PRIME = "prime_clicks";
  public static final String LABEL_NAVBAR_PROFILE = "profile_clicks";

  public static final String LABEL_EXPIRED_PRIME_SUBSCRIPTION = "expired_prime_subscription";
  public static final String LABEL_EXPIRED_PRIME_CANCEL = "expired_prime_cancel";
  public static final String LABEL_EXPIRED_NEW_CARD = "expired_new_prime_card";

  public static final String CATEGORY_HOME = "home";

  /**
   * Same word as CATEGORY_HOME but capitalised; Categories.CATEGORY_HOME in this package also
   * holds this capitalised form, so the two CATEGORY_HOME constants differ in case.
   */
  public static final String CATEGORY_HOME_CAPS = "Home";
  public static final String CATEGORY_MY_TRIPS = "my_trips";
  public static final String CATEGORY_PRIME = "prime_benefits_from_home";
  public static final String CATEGORY_PROFILE = "my_area";
  public static final String CATEGORY_FLIGHT_STATUS = "track_any_flight";
  public static final String CARD_TYPE_IDENTIFIER = "{X}";
  /**
   * This one is the bare letter without braces, unlike CARD_POSITION_IDENTIFIER below, so the two
   * cannot stand in for each other as tokens.
   */
  public static final String CARD_POSITION_IDENTIFIER_Y = "Y";


  public static final String LABEL_PRODUCT_LIST_OPEN = "product_list_open";
  public static final String LABEL_PRODUCT_LIST_CLOSE = "product_list_close";

  public static final String ACTION_PRODUCT_LIST = "product_list";
  public static final String ACTION_PRODUCT_SEARCH = "product_search";

  /**
   * Each product (flights, hotels, cars, trains, restaurants, dynpack) gets one list-button and
   * one search-button tap label; only flights adds a search-box tap label.
   */
  public static final String LABEL_PRODUCT_FLIGHTS_LIST = "product_flights_list_btn_tap";
  public static final String LABEL_PRODUCT_FLIGHTS_SEARCH = "product_flights_search_btn_tap";
  public static final String LABEL_PRODUCT_FLIGHTS_BOX = "product_flights_search_box_tap";

  public static final String LABEL_PRODUCT_HOTELS_LIST = "product_hotels_list_btn_tap";
  public static final String LABEL_PRODUCT_HOTELS_SEARCH = "product_hotels_search_btn_tap";

  public static final String LABEL_PRODUCT_CARS_LIST = "product_cars_list_btn_tap";
  public static final String LABEL_PRODUCT_CARS_SEARCH = "product_cars_search_btn_tap";

  public static final String LABEL_PRODUCT_TRAINS_LIST = "product_trains_list_btn_tap";
  public static final String LABEL_PRODUCT_TRAINS_SEARCH = "product_trains_search_btn_tap";

  public static final String LABEL_PRODUCT_RESTAURANTS_LIST = "product_restaurants_list_btn_tap";
  public static final String LABEL_PRODUCT_RESTAURANTS_SEARCH = "product_restaurants_search_btn_tap";

  public static final String LABEL_PRODUCT_DYNPACK_LIST = "product_dynpack_list_btn_tap";
  public static final String LABEL_PRODUCT_DYNPACK_SEARCH = "product_dynpack_search_btn_tap";

  /**
   * Holds the same value as Actions.ACTION_MTT, so both constants name one action.
   */
  public static final String ACTION_MTT = "mtt_area";
  public static final String ACTION_PRIME_SUBSCRIPTION = "prime_subscription";
  public static final String ACTION_WEEKEND_DEALS = "weekend_deals";
  public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
  public static final String CARD_POSITION_IDENTIFIER = "{Y}";
}
