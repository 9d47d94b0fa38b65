/*
 * Lists the string keys for baggage texts as public constants. Each value is a compile-time
 * constant, so javac copies it into the classes that read it. After changing a value, recompile
 * those callers, or they keep the old string. Constant names often differ from their key strings,
 * so to trace a visible text, search for the string value rather than the name.
 */
package com.caltarix.baggageInFunnel.presentation.cms;

public final class KeyKt {
  /**
   * Its value shares the postpurchaseaddbags prefix with BAGGAGE_BAGS_ADDED_DESCRIPTION, not the
   * add_bags_modal prefix its name suggests.
   */
  public static final String ADD_BAGGAGE_MODAL_ACTION_ADD_BAGS_LABEL = "postpurchaseaddbags_add_bags";

  public static final String ADD_BAGGAGE_MODAL_ACTION_NO_ADD_BAGS_LABEL = "add_bags_modal_no_bags_button_title";

  public static final String ADD_BAGGAGE_MODAL_LIST_NO_BAGS_LABEL = "add_bags_modal_no_bags_cell_title";

  public static final String BAGGAGE_AVOID_HIGH_FEES = "travellersviewcontroller_baggageconditions_persuasion";

  /**
   * Holds the same key as COMMON_BAGGAGE_DISCOUNT_BADGE_TITLE, so both names resolve to one text;
   * editing just one of them makes the two diverge.
   */
  public static final String BAGGAGE_BADGE_TITLE = "common_baggage_discount_badge_title";

  public static final String BAGGAGE_BAGS_ADDED_DESCRIPTION = "postpurchaseaddbags_bags_added_description";

  public static final String BAGGAGE_CHEAPER_PRIME_ACQUISITION = "bags_card_prime_acquisition_benefit_cheaper";

  public static final String BAGGAGE_NAG_REMOVE_BODY = "travellersviewcontroller_baggage_nag_remove_body_b";

  public static final String BAGGAGE_NAG_REMOVE_BUTTON_NEGATIVE = "travellersviewcontroller_baggage_nag_remove_button_negative_b";

  public static final String BAGGAGE_NAG_REMOVE_BUTTON_POSITIVE = "travellersviewcontroller_baggage_nag_remove_button_positive_b";

  public static final String BAGGAGE_NAG_REMOVE_TITLE = "travellersviewcontroller_baggage_nag_remove_title_b";

  public static final String BAGGAGE_UP_TO = "bags_discount_upto";

  public static final String BAGGAGE_WIDGET_ADD_BAGS_BUTTON = "passengersmanager_bags_selectable_button_text";

  public static final String BAGGAGE_WIDGET_AS_A_PRIME_MEMBER = "bags_card_prime_repeat_benefit_cheaper";

  public static final String BAGGAGE_WIDGET_CARD_BUTTON_REVIEW = "baggagesmanager_card_button_review";

  public static final String BAGGAGE_WIDGET_CARD_MESSAGE_ADDED = "baggagesmanager_card_message_added";

  public static final String BAGGAGE_WIDGET_CARD_TITLE_AVAILABLE = "baggagesmanager_card_title_available";

  public static final String BAGGAGE_WIDGET_DONT_WORRY_ADD_AFTER = "travellersviewcontroller_baggageconditions_tripbaggagenotincludednotpurchasable";

  public static final String BAGGAGE_WIDGET_NOT_BAGS_ADDED = "baggagesmanager_card_message_notincluded";

  public static final String BAGGAGE_WIDGET_PRIME_DISCOUNT_APPLIED = "bags_card_prime_repeat_discount_title";

  public static final String BAGGAGE_WIDGET_PRIME_YOU_SAVED_AN_EXTRA = "bags_card_prime_repeat_discount_saved";

  public static final String BAGGAGE_WIDGET_SHOW_DETAILS = "user_moment_trip_see_details_cta";

  public static final String BAGGAGE_WIDGET_SOME_INCLUDE_BAGS = "baggagesmanager_card_message_someincluded_positive";

  public static final String BAGGAGE_WIDGET_WOULD_BE_ADD_EXTRA_BAG = "baggagesmanager_card_subtitle_extrabags_unavailable";

  public static final String BAGGAGE_WIDGET_YOU_SAVED_AN_EXTRA = "bags_card_prime_acquisition_discount_saved";

  public static final String BODY_DESC_KEY = "add_bags_modal_description";

  public static final String BODY_DESC_PRIME_KEY = "add_bags_modal_prime_description";

  /**
   * Has the same value as NAV_TITLE_PRIME_KEY, so the body title and the navigation title read one
   * entry unless one constant is changed.
   */
  public static final String BODY_TITLE_PRIME_KEY = "add_bags_modal_title";

  public static final String CHECK_IN_BAGS_TITLE = "travellersviewcontroller_baggage_checkin_bags_title";

  /**
   * Identical to TOOLTIP_TITLE_KEY, whereas TOOLTIP_TITLE_PRIME_KEY further down is a distinct
   * key.
   */
  public static final String CHECK_IN_BAGS_TOOLTIP_TITLE = "travellersviewcontroller_baggage_checkin_bags_tooltip_title";

  public static final String COMMON_BAGGAGE_DISCOUNT_BADGE_PERCENTAGE = "common_baggage_dicount_badge_percentage";

  public static final String COMMON_BAGGAGE_DISCOUNT_BADGE_TITLE = "common_baggage_discount_badge_title";

  public static final String NAV_TITLE_PRIME_KEY = "add_bags_modal_title";

  public static final String PRIME_PRICE_LABEL = "prime_intermediate_page_prime_price";

  public static final String TOOLTIP_DESCRIPTION_KEY = "travellersviewcontroller_baggage_checkin_bags_tooltip_description";

  public static final String TOOLTIP_TITLE_KEY = "travellersviewcontroller_baggage_checkin_bags_tooltip_title";

  public static final String TOOLTIP_TITLE_PRIME_KEY = "travellersviewcontroller_baggage_checkin_bags_prime_tooltip_title";
}
