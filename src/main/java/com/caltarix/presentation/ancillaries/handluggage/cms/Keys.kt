/*
 * Holds, as compile-time constants in a companion object, the lookup keys that
 * HandluggageCMSProviderImpl passes to GetLocalizablesInteractor. The provider imports them as
 * Keys.Companion members, with no Keys instance ever created. Each value must match a key in the
 * localizable source character for character, because the provider looks it up with the string
 * exactly as written.
 */
package com.caltarix.presentation.ancillaries.handluggage.cms

class Keys {
    /**
     * Because these are const val, each value is inlined where it is used, so changing a value
     * requires recompiling the code that imports it.
     */
    companion object {
        /**
         * Widget keys share the handluggagewidget_ prefix. The bag-name keys differ only in the
         * sb, pb and hb segment, which the constant names tie to the small, carry-on and check-in
         * bag respectively.
         */
        const val HAND_LUGGAGE_HEADER_TITLE = "handluggagewidget_header_title"
        const val HAND_LUGGAGE_HEADER_SUBTITLE = "handluggagewidget_notselected_header_subtitle"
        const val HAND_LUGGAGE_NOT_SELECTED_INFORMATION = "handluggagewidget_notselected_middle_subtitle"
        const val HAND_LUGGAGE_NOT_SELECTED_DESCRIPTION = "handluggagewidget_notselected_middle_description"
        const val HAND_LUGGAGE_SELECTED_INFORMATION = "handluggagewidget_selected_middle_subtitle"
        const val HAND_LUGGAGE_SMALL_BAG_NAME = "handluggagewidget_bo_sb_title"
        const val HAND_LUGGAGE_CARRY_ON_BAG_NAME = "handluggagewidget_bo_pb_title"
        const val HAND_LUGGAGE_CHECK_IN_BAG_NAME = "handluggagewidget_bo_hb_title"
        const val HAND_LUGGAGE_NOT_SELECTED_NAME = "handluggagewidget_notselected_middle_title"
        const val HAND_LUGGAGE_SHOW_OPTIONS_BUTTON = "handluggagewidget_showoptionsbutton_title"
        const val HAND_LUGGAGE_TOTAL_PRICE = "handluggagewidget_price_title"
        const val HAND_LUGGAGE_REVIEW_OPTIONS_BUTTON = "handluggagewidget_reviewoptionsbutton_title"

        /**
         * Picker keys reuse the same sb, pb and hb segments under the handluggagepicker_ prefix,
         * so they resolve to different entries than the widget names.
         */
        const val HAND_LUGGAGE_SMALL_BAG_PICKER = "handluggagepicker_bo_sb_title"
        const val HAND_LUGGAGE_CARRY_ON_BAG_PICKER = "handluggagepicker_bo_pb_title"
        const val HAND_LUGGAGE_CHECK_IN_BAG_PICKER = "handluggagepicker_bo_hb_title"

        /**
         * Selection page keys share the handluggageviewcontroller_ prefix. The header_title and
         * header_subtitle keys here are distinct from the widget's header keys.
         */
        const val HAND_LUGGAGE_SELECTION_PAGE_SELECTED_STRING = "handluggageviewcontroller_option_selected"
        const val HAND_LUGGAGE_SELECTION_PAGE_SOLDOUT_STRING = "handluggageviewcontroller_option_soldout"
        const val HAND_LUGGAGE_SELECTION_PAGE_HAND_LUGGAGE_STRING = "handluggageviewcontroller_header_title"
        const val HAND_LUGGAGE_SELECTION_PAGE_SELECTION_PAGE_HEADER_STRING = "handluggageviewcontroller_header_subtitle"

        /**
         * Each bag has an overtitle, title, size and description key. The description value is the
         * one the provider splits into lines for the included list.
         */
        const val HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TIP_STRING = "handluggageviewcontroller_bo_pb_overtitle"
        const val HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TITLE_STRING = "handluggageviewcontroller_bo_pb_title"
        const val HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_SIZE_STRING = "handluggageviewcontroller_bo_pb_size"
        const val HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_INCLUDED = "handluggageviewcontroller_bo_pb_description"

        const val HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TIP_STRING = "handluggageviewcontroller_bo_hb_overtitle"
        const val HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TITLE_STRING = "handluggageviewcontroller_bo_hb_title"
        const val HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_SIZE_STRING = "handluggageviewcontroller_bo_hb_size"
        const val HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_INCLUDED = "handluggageviewcontroller_bo_hb_description"

        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TIP_STRING = "handluggageviewcontroller_bo_sb_overtitle"
        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TITLE_STRING = "handluggageviewcontroller_bo_sb_title"
        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_SIZE_STRING = "handluggageviewcontroller_bo_sb_size"
        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_INCLUDED = "handluggageviewcontroller_bo_sb_description"
        /**
         * The disclamer and description_reject keys exist only for the small bag. This matches the
         * provider, where only the small bag reads a disclaimer and an excluded list. Both values
         * must stay exactly as written to resolve.
         */
        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_DISCLAIMER = "handluggageviewcontroller_bo_sb_disclamer"
        const val HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_EXCLUDED = "handluggageviewcontroller_bo_sb_description_reject"

        /**
         * option_price_note backs providePerPassengerString, and continuebar_price backs
         * provideHandLuggagePrice.
         */
        const val HAND_LUGGAGE_SELECTION_PAGE_PER_PASSENGER_STRING = "handluggageviewcontroller_option_price_note"
        const val HAND_LUGGAGE_SELECTION_PAGE_PRICE = "handluggageviewcontroller_continuebar_price"
        const val HAND_LUGGAGE_SELECTION_PAGE_CONFIRM = "handluggageviewcontroller_confirm"
    }
}
