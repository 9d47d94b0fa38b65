/*
 * Lookup keys for price freeze texts and date format templates, held as string constants in a
 * class that cannot be instantiated from outside. Callers read the constants statically.
 */
package com.caltarix.pricefreeze.common.cms;

public final class PriceFreezeKeys {

    /**
     * The only instance; the private constructor stops code outside the class from creating
     * another.
     */
    public static final PriceFreezeKeys INSTANCE = new PriceFreezeKeys();

    public static final String MY_TRIPS_PRICE_FREEZE_CARD_TITLE = "pricefreeze_title_mytrips";

    public static final String EXPIRATION_MY_TRIPS = "pricefreeze_expiration_mytrips";

    public static final String PRIZE_FREEZE_EXPIRED_ON_SUMMARY = "pricefreeze_expired_on_summary";

    public static final String MY_TRIPS_ACTIVE_PRICE_FREEZE_TITLE = "pricefreeze_active_price_freeze_trips_title";

    public static final String MY_TRIPS_ACTIVE_BOOKINGS_TITLE = "pricefreeze_active_bookings_title";

    /**
     * The date template keys are matched as written, so the double underscore in some of them and
     * the single underscore in others must be kept exactly.
     */
    public static final String TEMPLATE_DATE_FORMAT_SERVER = "templates__date_format_server";

    public static final String TEMPLATE_DATELONG1 = "templates_datelong1";

    public static final String TEMPLATE_DATE_TIME = "templates__date_time";

    public static final String PRIZE_FREEZE_EXPIRATION_SUMMARY = "pricefreeze_expiration_summary";

    public static final String TEMPLATE_DATE_DAY_MONTH_YEAR = "templates__datelong4";

    public static final String PRIZE_FREEZE_TITLE_SUMMARY = "pricefreeze_title_summary";

    private PriceFreezeKeys() {
    }
}
