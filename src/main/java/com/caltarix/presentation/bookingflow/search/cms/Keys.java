/*
 * Holds the string keys used to look up localized texts through
 * GetLocalizablesInteractor.getString, grouped into nested classes by screen area. Only constants
 * are declared, so nothing here runs or holds state. The literal values are what matter at
 * runtime, because a key must equal the stored identifier for its text to be found. The command
 * classes read the LatestestSearch keys and pass a count argument with the X_ variants.
 */
package com.caltarix.presentation.bookingflow.search.cms;

public class Keys {
  /**
   * Every constant is a public static final String, so the compiler inlines the literal into the
   * classes that use it; after changing a value, recompile all of those classes, not just this
   * one.
   */
  public static final class SearchWidget {
    public static final String DP_BUTTON_SUBTITLE = "searchviewcontroller_dp_button_subtitle";
    public static final String DP_BUTTON_TITLE = "searchviewcontroller_dp_button_title";
    public static final String KEY_ADD_HOTEL = "searchviewcontroller_dynpack_checkbox_label";
    public static final String RESIDENT_DISCOUNT_MESSAGE_TEXT = "residentdiscount_search_description";
    public static final String RESIDENT_DISCOUNT_MESSAGE_TITLE = "residentdiscount_search_title";
    public static final String RESIDENTACREDITATIONMODULE_ALERT_DIALOG_TITLE = "residentacreditationmodule_alert_dialog_title";
    public static final String RESIDENTACREDITATIONMODULE_ALERT_DIALOG_MESSAGE = "residentacreditationmodule_alert_dialog_message";
    /**
     * Same literal as PaxAndClassSelection.COMMON_OK, so both constants resolve to one text;
     * editing only one of them makes the two groups look up different entries.
     */
    public static final String COMMON_OK = "common_ok";
    public static final String SEARCH_BUTTON_TEXT = "searchviewcontroller_searchbtn_text";
    public static final String KEY_DIRECT_FLIGHTS = "searchviewcontroller_labeldirectflight";

    public static final String DYNPACK_HOME_URL_ANDROID = "webviewcontroller_dynpack_home_url_android";
  }

  /**
   * Each passenger type (adults, children, infants) has a title and subtitle key, plus
   * screen-level title, discount message and validation error keys.
   */
  public static final class SearchPassengersSelector {
    public static final String ADULTS_SUBTITLE = "passengersselector_adults_subtitle";
    public static final String ADULTS_TITLE = "passengersselector_adults_title";
    public static final String CHILDREN_SUBTITLE = "passengersselector_children_subtitle";
    public static final String CHILDREN_TITLE = "passengersselector_children_title";
    public static final String INFANTS_SUBTITLE = "passengersselector_infants_subtitle";
    public static final String INFANTS_TITLE = "passengersselector_infants_title";
    public static final String RESIDENT_DISCOUNT_MESSAGE = "residentdiscount_edit_passenger_description";
    public static final String PASSENGERS_TITLE = "travellersviewcontroller_title";
    public static final String PASSENGERS_VALIDATION_ERROR_MESSAGE = "passengerpicker_passengerselectionerror";

  }

  public static final class SearchPaxAndClass {
    public static final String PASSENGER_QUANTITY = "passengersselector_passenger_plurals";
  }

  public static final class CabinClassSelector {
    public static final String CABIN_CLASS_FIRST = "sectioncell_cabinclassfirst";
    public static final String CABIN_CLASS_BUSINESS = "sectioncell_cabinclassbusiness";
    public static final String CABIN_CLASS_PREMIUM_ECONOMY = "sectioncell_cabinclasspremiumeconomy";
    public static final String CABIN_CLASS_ECONOMIC_DISCOUNTED = "sectioncell_cabinclasseconomicdiscounted";
    public static final String CABIN_CLASS_TOURIST = "sectioncell_cabinclasstourist";
    public static final String CABIN_CLASS_TITLE = "searchviewcontroller_labelcabinclass_text";
    public static final String CABIN_CLASS_SHOW_ALL = "searchflights_classcabin_showall";
  }

  public static final class PaxAndClassSelection {
    public static final String COMMON_OK = "common_ok";
    public static final String PAX_AND_CLASS_SECTION_TITLE = "paxandclass_section_title";
  }

  /**
   * The *_AGO keys form singular and plural pairs for each unit. Each command class picks the
   * A_/AN_ key when its count is exactly 1, and the X_ key with the count as a decimal string
   * argument when the count is larger. FEW_SECONDS_AGO is the handler's fallback when no unit
   * count is positive, so it takes no argument.
   */
  public static final class LatestestSearch {
    public static final String LATEST_SEARCH_TITLE = "odgwidgetvirginsimpleview_latestsearches";
    public static final String FEW_SECONDS_AGO = "utils_from_now_a_few_seconds_ago";
    public static final String A_MINUTE_AGO = "utils_from_now_a_minute_ago";
    public static final String X_MINUTES_AGO = "utils_from_now_x_minutes_ago";
    public static final String AN_HOUR_AGO = "utils_from_now_an_hour_ago";
    public static final String X_HOURS_AGO = "utils_from_now_x_hours_ago";
    public static final String A_DAY_AGO = "utils_from_now_a_day_ago";
    public static final String X_DAYS_AGO = "utils_from_now_x_days_ago";
    public static final String A_MONTH_AGO = "utils_from_now_a_month_ago";
    public static final String X_MONTHS_AGO = "utils_from_now_x_months_ago";
    public static final String A_YEAR_AGO = "utils_from_now_a_year_ago";
    public static final String X_YEARS_AGO = "utils_from_now_x_years_ago";
    public static final String LAST_SEEN_PRICE_WARNING = "searchviewcontroller_last_seen_price_warning";
    public static final String PAYMENT_ALERT_COUPON_TITLE = "payment_alert_cupon_title";
    public static final String SNACKBAR_UNDO = "snackbar_undo";
    public static final String SNACKBAR_SEARCH_DELETED = "snackbar_search_deleted";
    public static final String SEARCHVIEWCONTROLLER_ACTION_DELETE_BUTTON = "searchviewcontroller_actionsheet_delete_button";
    public static final String SEARCHVIEWCONTROLLER_ACTION_DELETE_MESSAGE = "searchviewcontroller_actionsheet_delete_message";

    public static final String ONE_WAY = "common_loadonewaytrip";
    public static final String ROUND = "common_loadroundtrip";
    public static final String MULTI_STOP = "common_loadmultitrip";

    public static final String SEE_LESS_BUTTON_TEXT = "common_labelshowless";
    public static final String SEE_MORE_BUTTON_TEXT = "common_labelshowmore";
    public static final String RESIDENTS_DIALOG_TEXT = "searchviewcontroller_alertview_text2";
  }

  /**
   * The group name and the key prefix need not agree: this key sits under EditSearch but carries a
   * resultsviewcontroller_ prefix.
   */
  public static final class EditSearch {
    public static final String SEARCHVIEWCONTROLLER_TITLE = "resultsviewcontroller_edit_search_view_title";
  }
}
