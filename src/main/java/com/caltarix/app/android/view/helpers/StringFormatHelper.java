/*
 * Builds display strings for phone prefixes and passenger labels from fixed format patterns.
 */
package com.caltarix.app.android.view.helpers;

import com.caltarix.domain.data.entity.booking.Country;

/**
 * This class provides different format helpers for often used strings.
 *
 */
public class StringFormatHelper {
    /**
     * %02d pads the number to two digits: a type of "Adult" with 3 gives "Adult 03", while 12
     * stays "12".
     */
    private static final String PATTERN_NAME_EMPTY_PASSENGER = "%s %02d";
    private static final String PATTERN_PASSENGER_CARD_TITLE = "%s %02d (%s)";
    private static final String PATTERN_CODE_PHONE = "(%s) %s";

    public static final String formatPhoneCode(Country country) {
        // The prefix goes in parentheses before the country name.
        return String.format(PATTERN_CODE_PHONE, country.getPhonePrefix(), country.getName());
    }

    public static final String formatPassengerTittle(String passengerName, int passengerNumber, String passengerType) {
        // Adds the type in parentheses after the padded number.
        return String.format(PATTERN_PASSENGER_CARD_TITLE, passengerName, passengerNumber, passengerType);
    }

    public static final String formatDefaultPassengerName(String type, int number) {
        return String.format(PATTERN_NAME_EMPTY_PASSENGER, type, number);
    }
}
