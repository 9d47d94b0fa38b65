/*
 * Collects fixed key strings for the results screens. The keys are sorted into nested static final
 * holder classes by screen area, so callers write paths such as Keys.Waiting.WAITINGVIEW_TITLE.
 * Nothing here has state or behavior. Each member is a public static final String initialised with
 * a literal, which makes it a compile-time constant. Java copies such constants into the classes
 * that read them, so a changed value reaches those classes only after they are recompiled too.
 */
package com.caltarix.presentation.bookingflow.results.cms;

public class Keys {
  /**
   * Holds the key for the results screen title. The holder classes below follow the same pattern,
   * one group per screen area.
   */
  public static final class Global {
    public static final String TITLE = "resultsviewcontroller_title_results";
  }

  /**
   * Key strings must match the stored entries character for character. Spellings such as
   * personalised in the last value stay as written, even where the constant name says
   * PERSONALIZED.
   */
  public static final class Waiting {
    public static final String WAITINGVIEW_TITLE = "waitingview_airlinescounter_title";
    public static final String WAITINGVIEW_SUBTITLE = "waitingview_airlinescounter_subtitle";
    public static final String WAITINGVIEW_INFORMATIVE_MESSAGE = "waitingview_informativemessage";
    public static final String WAITINGVIEW_COUNTER_TITLE =
        "waitingview_combinationscounter_title";
    public static final String WAITINGVIEW_COUNTER_SUBTITLE =
        "waitingview_combinationscounter_subtitle";

    public static final String WAITINGVIEW_DESTINATION_MESSAGE = "waitingview_destination_message";
    public static final String WAITINGVIEW_DESTINATION_PERSONALIZED_MESSAGE =
        "waitingview_destination_personalised_message";
  }

  /**
   * Filters and Sorting each hold a single key, for the text of a floating button.
   */
  public static final class Filters {
    public static final String FLOATING_FILTERS_BUTTON_TEXT =
        "filtersviewcontroller_title";
  }

  public static final class Sorting {
    public static final String FLOATING_SORTING_BUTTON_TEXT =
        "resultssorting_sort";
  }

  /**
   * RESET_FILTER_BUTTON_CONTENT here and FiltersSummary.BUTTONRESETFILTERS_TEXT below carry the
   * same literal, so both constants resolve to the same entry. Editing one value alone makes them
   * diverge.
   */
  public static final class NoResults {
    public static final String REDO_SEARCH = "noresultssearchorfilterscell_labelresetsearch_text";
    public static final String SEARCH_BUTTON_TEXT = "searchviewcontroller_searchbtn_text";
    public static final String RESET_FILTER_INFO_TEXT =
        "noresultssearchorfilterscell_labelresetfilters_text";
    public static final String NO_RESULTS_MAIN_ERROR_TITLE =
        "noresultscommoncell_labelnoresultspardon_text";
    public static final String NO_RESULTS_MAIN_ERROR_DESCRIPTION =
        "noresultscommoncell_labelnoresultsdescription_text";
    public static final String RESET_FILTER_BUTTON_CONTENT =
        "noresultssearchorfilterscell_buttonresetfilters_text";
  }

  /**
   * Every key value in this group ends in _new except FULLPRICE_BUBBLE_ACTION. Renaming a constant
   * does not change the string it holds.
   */
  public static final class FullTransparency {
    /** FullTransparency Keys */
    public static final String FULLPRICE_BUBBLE_MESSAGE = "fullprice_bubble_message_title_new";
    public static final String FULLPRICE_BUBBLE_ACTION = "fullprice_bubble_message_action";
    public static final String FULLPRICE_LAYER_TEXT_1_NEW = "fullprice_layer_text1_new";
    public static final String FULLPRICE_LAYER_TEXT_2_NEW = "fullprice_layer_text2_new";
    public static final String FULLPRICE_LAYER_TEXT_3_NEW = "fullprice_layer_text3_new";
    public static final String FULLPRICE_LAYER_BUTTON_NEW = "fullprice_layer_button_new";
  }

  public static final class OdiRating {
    public static final String ODIRATING_CARD_TITLE = "odirating_card_title";
  }

  public static final class ShoppingCart {
    public static final String LOADINGVIEWCONTROLLER_MESSAGE_CREATINGSHOPPINGCART =
        "loadingviewcontroller_message_creatingshoppingcart";
  }

  /**
   * BUTTONRESETFILTERS_TEXT shares its literal with NoResults.RESET_FILTER_BUTTON_CONTENT and sits
   * beside two result-count keys.
   */
  public static final class FiltersSummary {
    public static final String X_OF_Y_RESULTS = "noresultssearchorfilterscell_x_of_y_results";
    public static final String X_RESULTS = "noresultssearchorfilterscell_x_results";
    public static final String BUTTONRESETFILTERS_TEXT =
        "noresultssearchorfilterscell_buttonresetfilters_text";
  }

  /**
   * The FLEXDATES_BRIEW_PLUSMINUSDAYS value uses the resultsviewcontroller_ prefix, unlike the
   * flexibledatesviewcontroller_ prefix of the other three keys in this group.
   */
  public static final class FlexibleDates {
    public static final String FLEXDATES_VIEW_TITLE = "flexibledatesviewcontroller_title";
    public static final String FLEXDATES_VIEW_DESCRIPTION =
        "flexibledatesviewcontroller_description";
    public static final String FLEXDATES_VIEW_PRICE_LABEL =
        "flexibledatesviewcontroller_price_label";
    public static final String FLEXDATES_BRIEW_PLUSMINUSDAYS =
        "resultsviewcontroller_flexdates_briew_plusminusdays";
  }

  public static final class VIN {
    public static final String MULTIPLE_AIRLINES_TITLE = "resultsviewcontroller_multipleairlines";
  }

  public static final class ResultDisclaimerAlert {
    public static final String RESULT_DISCLAIMER_ALERT_TITLE =
        "results_disclaimer_title";
    public static final String RESULT_DISCLAIMER_ALERT_MESSAGE =
        "results_disclaimer_message";
    public static final String RESULT_DISCLAIMER_ALERT_BUTTON =
        "results_disclaimer_button";
    public static final String RESULT_DISCLAIMER_ALERT_EXPIRATION_DATE =
        "results_disclaimer_expiration_date";
  }

  public static final class ResultContainerPresenter {
    public static final String NO_DIRECT_FLIGHT_RESULTS = "filters_alerts_nodirectflightsresults";
  }
}
