/*
 * Holds string constants for ancillary analytics: screen paths, event categories, actions, labels
 * and small values that fill label templates. Many labels are templates with %s slots, so a caller
 * must pass them through String.format-style formatting with one argument per slot, in slot order;
 * unformatted they keep the literal %s text, and too few arguments makes String.format throw.
 * Derived constants are joined with + from other constants, and because every operand is a
 * compile-time constant the results are constants too.
 */
package com.caltarix.presentation.ancillaries.tracker;

public class AnalyticsConstants {

  // screens
  public static final String SCREEN_BAGGAGE_PAYMENT = "/PB/bag/payment/";
  public static final String SCREEN_BAGGAGE_CONFIRMATION = "/PB/bag/confirmation/";
  public static final String SCREEN_BAGGAGE_CERROR = "/PB/bag/confirmation_error/";
  public static final String SCREEN_ADD_BAGGAGE = "/PB/bag/add/";

  // categories
  public static final String CATEGORY_MY_TRIPS = "my_trips";
  /**
   * Each of these four categories extends CATEGORY_MY_TRIPS, so changing that prefix renames all
   * of them; for example this one resolves to my_trips_add_baggage.
   */
  public static final String CATEGORY_MY_TRIPS_ADD_BAGGAGE = CATEGORY_MY_TRIPS + "_add_baggage";
  public static final String CATEGORY_MY_TRIPS_OPEN_SEATS = CATEGORY_MY_TRIPS + "_add_seats_open_seatmap";
  public static final String CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP = CATEGORY_MY_TRIPS + "_add_seats_seatmap";
  public static final String CATEGORY_MY_TRIPS_ADD_SEATS = CATEGORY_MY_TRIPS + "_add_seats";

  // actions
  public static final String ACTION_AREA_BAGGAGE_CHECKOUT = "area_baggage_checkout";
  public static final String ACTION_BAGGAGE_AREA = "area_baggage";
  /**
   * Resolves to area_baggage_add_bags by prefixing ACTION_BAGGAGE_AREA.
   */
  public static final String ACTION_ADD_BAGS = ACTION_BAGGAGE_AREA + "_add_bags";
  /**
   * One %s slot after the area_baggage_ prefix; formatting it with PENDING yields
   * area_baggage_pending.
   */
  public static final String ACTION_CHECKOUT_RESULT = ACTION_BAGGAGE_AREA + "_%s";
  public static final String ACTION_SEAT_REJECTED = "area_seats_rejected";
  public static final String ACTION_SEAT_SELECTION = "seat_selection";
  public static final String ACTION_SEAT_SELECTION_CHECKOUT = "seat_selection_checkout";
  public static final String ACTION_SEAT_SELECTION_FEEDBACK = "seat_selection_confirmation";

  // labels
  public static final String LABEL_SEAT_SEATMAP_DISPLAYED = "seatmap_displayed_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_SELECT_SEAT = "seat_select_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_SELECT_SECTION = "seatmap_open_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_CANCEL = "seatmap_back_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_REMOVE_ALL = "seat_removeall_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_NAG_SHOWN = "nag_removeall_show_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_NAG_CONFIRM = "nag_removeall_yes_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_NAG_REJECT = "nag_removeall_no_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_CHECKOUT = "seat_payment_pax:%s_totleg:%s_leg:%s_seg:%s";
  /**
   * Has no slots and is used as it stands, unlike its neighbours.
   */
  public static final String LABEL_SEAT_CHECKOUT_FEEDBACK = "seat_checkout_return_mytrips";
  /**
   * These two have no leg slot and take three arguments (pax, totleg, seg); a fourth argument
   * would be ignored, since String.format skips surplus arguments.
   */
  public static final String LABEL_SEAT_SELECTION_CANCEL = "seatselection_cancel_pax:%s_totleg:%s_seg:%s";
  public static final String LABEL_SEAT_SELECTION_CANCEL_PAYMENT = "seat_payment_back_pax:%s_totleg:%s_seg:%s";
  public static final String LABEL_SEAT_SKIP_SELECTION = "seatmap_skip_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_PHONE_CALL = "seats_rejected_purchase_by_phone_click";
  public static final String LABEL_SEAT_CHECKOUT_DONE = "seat_checkout_done";
  /**
   * Single slot for the error value, e.g. with PAY_ERROR it gives
   * add_seats_checkout_rejected_error_PAY.
   */
  public static final String LABEL_SEAT_CHECKOUT_ERROR = "add_seats_checkout_rejected_error_%s";
  public static final String LABEL_SEAT_CONFIRM_SELECTION = "seatmap_continue_pax:%s_totleg:%s_leg:%s_seg:%s";
  /**
   * Five slots, the first placed before _pax; with BAGGAGE, 1, 2, 1, 30 it gives
   * added_baggage_pax:1_seg:2_add:1_pri:30.
   */
  public static final String LABEL_SELECT_BAGGS = "added_%s_pax:%s_seg:%s_add:%s_pri:%s";
  public static final String LABEL_MODIFY_BAGGS = "modified_%s_pax:%s_seg:%s_add:%s_pri:%s";
  /**
   * Six slots, filled in num, seg, ext, pax, typ, pri order.
   */
  public static final String LABEL_BAGGAGE_CHECKOUT = "baggage_checkout_num:%s_seg:%s_ext:%s_pax:%s_typ:%s_pri:%s";
  /**
   * Five slots; unlike the per-leg seat labels it has no leg slot and adds totlseat and pri.
   */
  public static final String LABEL_ADD_SEATS_CHECKOUT_CHECKOUT_NO_ERROR = "seat_checkout_pax:%s_totleg:%s_seg:%s_totlseat:%s_pri:%s";
  public static final String LABEL_ADD_SEATS_CHECKOUT_CHECKOUT_ERROR = "seat_checkout_checkout_FE_error";
  public static final String LABEL_ADD_SEATS_GO_BACK = "seat_checkout_back_pax:%s_totleg:%s_seg:%s";
  public static final String LABEL_SEAT_MODIFY = "seat_change_pax:%s_totleg:%s_leg:%s_seg:%s";
  public static final String LABEL_SEAT_UNSELECT = "seat_remove_pax:%s_totleg:%s_leg:%s_seg:%s";
  /**
   * Three slots, the first before _pax; with EXTRA_BAGGAGE, 1, 2 it gives
   * modify_extra_baggage_pax:1_seg:2.
   */
  public static final String LABEL_MODIFY = "modify_%s_pax:%s_seg:%s";
  public static final String LABEL_ADD = "add_%s_pax:%s_seg:%s";
  public static final String LABEL_SEAT_SELECTION_FEEDBACK = "seat_selection_checkout_confirmation";
  public static final String LABEL_BACK = "back";
  public static final String LABEL_RETURN_TO_MY_TRIPS = "return_to_mytrips";
  public static final String LABEL_DONE = "done";
  public static final String LABEL_ADD_BAGGAGE_CHECKOUT_PAYMENT_ERROR = "add_baggage_checkout_rejected_error_%s";
  public static final String LABEL_ADD_BAGGAGE_CHECKOUT_RESULT = "add_baggage_checkout_%s";
  public static final String LABEL_ADD_BAGGAGE_CHECKOUT_BUTTON_CLICK_ERROR =
      "add_baggage_checkout_FE_error";
  public static final String LABEL_ADD_BAGGAGE_CHECKOUT_BUTTON_CLICK_NO_ERROR =
      "add_baggage_checkout";
  public static final String LABEL_ADD_BAGGAGE_CHECKOUT_BUTTON_CLICK_SPECIFIC_ERROR =
      "add_baggage_%s_submit_%s_error";

  /**
   * Slot-free values that can fill the single-slot templates above; for example
   * LABEL_ADD_BAGGAGE_CHECKOUT_RESULT with REJECTED gives add_baggage_checkout_rejected. PAY_ERROR
   * and CC_ERROR are upper case while the others are lower case, and formatting copies them
   * unchanged.
   */
  public static final String PENDING = "pending";
  public static final String CONFIRMATION = "confirmation";
  public static final String REJECTED = "rejected";
  public static final String INVALID = "invalid";
  public static final String PAY_ERROR = "PAY";
  public static final String CC_ERROR = "CC";
  public static final String CVV_ERROR = "cccard_cvv";

  /**
   * Segment constants
   */
  public static final String ONE_WAY_SEGMENT = "OW";
  /**
   * One slot; formatting with 3 gives {MD-3}, since braces are plain characters in format strings.
   */
  public static final String MULTIDESTINATION_SEGMENT = "{MD-%s}";
  /**
   * Two slots separated by a comma inside literal braces, so 1 and 2 give {1,2}.
   */
  public static final String ROUND_TRIP_SEGMENT = "{%s,%s}";
  /**
   * Bare codes with no slots, used as they stand rather than formatted.
   */
  public static final String MULTI_TRIP_TYPE = "MD";
  public static final String ROUND_TRIP_TYPE = "RT";
  public static final String BAGGAGE = "baggage";
  public static final String EXTRA_BAGGAGE = "extra_baggage";
}
