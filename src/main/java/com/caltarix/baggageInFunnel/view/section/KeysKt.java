/*
 * Holds public string key constants for the baggage section views. By name they fall into groups:
 * trip direction, multi-trip ordinals, availability and inclusion messages, the prime header,
 * passenger number and type, and button texts. The values are compile-time constants that are
 * inlined wherever they are read, so editing one only reaches classes recompiled against this
 * class.
 */
package com.caltarix.baggageInFunnel.view.section;

public final class KeysKt {
   public static final String KEY_OUTBOUND_TRIP_LABEL = "baggagesmanager_flighttype_outbound";
   public static final String KEY_RETURN_TRIP = "searchviewcontroller_labeldatereturnsubtitle_text";
   public static final String KEY_ROUND_TRIP_LABEL = "baggagesmanager_flighttype_roundtrip";
   public static final String KEY_INBOUND_TRIP_LABEL = "timefilterviewcontroller_labelinbound";
   /**
    * Six keys numbered 1 to 6 in their names, whose values end in first through sixth. No constant
    * here goes beyond the sixth.
    */
   public static final String KEY_OUTBOUND_MULTITRIP_1 = "postbooking_flighttype_multitrip_first";
   public static final String KEY_OUTBOUND_MULTITRIP_2 = "postbooking_flighttype_multitrip_second";
   public static final String KEY_OUTBOUND_MULTITRIP_3 = "postbooking_flighttype_multitrip_third";
   public static final String KEY_OUTBOUND_MULTITRIP_4 = "postbooking_flighttype_multitrip_fourth";
   public static final String KEY_OUTBOUND_MULTITRIP_5 = "postbooking_flighttype_multitrip_fifth";
   public static final String KEY_OUTBOUND_MULTITRIP_6 = "postbooking_flighttype_multitrip_sixth";
   public static final String KEY_BAGGAGE_UNAVAILABLE = "baggagesmanager_card_subtitle_extrabags_unavailable";
   /**
    * This value uses dots where KEY_NO_CHECKIN_BAGS_INCLUDED uses underscores. The two are
    * therefore different strings and never match each other.
    */
   public static final String KEY_NO_BAGS_ADDED = "baggagesmanager_card.message.notincluded";
   public static final String KEY_SOME_BAGS_INCLUDED = "baggagesmanager_card_message_someincluded_positive";
   public static final String KEY_BAGGAGE_CHANGE_SAME_AS_DEPARTURE =
      "travellersviewcontroller_baggage_apply_inbound_selection_button";
   public static final String KEY_ADD_BAG_AVAILABLE = "travellersviewcontroller_baggageconditions_addbaggage";
   public static final String KEY_NO_CHECKIN_BAGS_INCLUDED = "baggagesmanager_card_message_notincluded";
   public static final String KEY_PRIME_HEADER_TITLE = "bags_card_panel_prime_repeat_congratulations_name";
   public static final String KEY_PRIME_HEADER_AMOUNT_SAVED = "bags_card_panel_prime_repeat_congratulations_saved";
   public static final String KEY_BAGGAGE_ALL_INCLUDED_TITLE = "baggagesmanager_card_message_included_other";
   /**
    * Holds the same string as KEY_SOME_BAGS_INCLUDED, so either constant produces the same lookup.
    * Editing one of them does not change the other.
    */
   public static final String KEY_HEADER_SOME_INCLUDED = "baggagesmanager_card_message_someincluded_positive";
   public static final String KEY_ADD_BAGS = "mytrips_detail_baggage_widget_no_bags_addbags_button";
   public static final String KEY_SEGMENT_NOT_AVAILABLE = "baggages_manager_trip_segment_unavailable";
   public static final String KEY_PASSENGER_NUMBER = "passengerdetailmodule_passenger_number";
   public static final String KEY_PASSENGER_TYPE_ADULT = "common_adult";
   public static final String KEY_PASSENGER_TYPE_CHILD = "common_child";
   public static final String KEY_SEGMENT_INCLUDED_CTA = "baggagesmanager_segment_included";
   public static final String KEY_SAME_AS_DEPARTURE = "baggagesmanager_sameselection_asdeparture";
   public static final String KEY_CHECK_IN_BAGS_HEADER = "travellersviewcontroller_baggage_checkin_bags_title";
   public static final String KEY_CONFIRM_BUTTON = "seatsviewcontroller_cta_final_title";
}
