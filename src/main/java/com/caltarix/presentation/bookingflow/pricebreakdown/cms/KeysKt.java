/*
 * Compile-time String constants for the price breakdown texts: passenger types, show more and show
 * less labels, fees, discounts, insurance, seats, baggage, free cancellation and totals. Each is a
 * static final String set from a literal, so Java copies the value into every class that uses it
 * at compile time, and changing a value needs those classes recompiled.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.cms;

public final class KeysKt {
    /**
     * Each passenger type has one key for the singular form and another for the plural.
     */
    public static final String COMMON_ADULT = "common_adult";
    public static final String COMMON_ADULTS = "common_adults";
    public static final String COMMON_CHILD = "common_child";
    public static final String COMMON_CHILDREN = "common_children";
    public static final String COMMON_INFANT = "common_infant";
    public static final String COMMON_INFANTS = "common_infants";
    /**
     * Only the value is the key, and a constant's name can differ from it, as here. Renaming a
     * constant changes no key, while editing a value does.
     */
    public static final String COMMON_SHOW_LESS = "common_labelshowless";
    public static final String COMMON_SHOW_MORE = "common_labelshowmore";
    public static final String COMMON_SUPPORT_PACK = "supportpackwidget_title";
    public static final String FULLPRICE_SUMMARY_BRAND_REDUCTION = "fullprice_summary_brandreduction";
    public static final String FULLPRICE_SUMMARY_PAYMENT_FEE = "fullprice_summary_paymentfee";
    /**
     * The pay_securerly keys share this exact spelling in name and value. A new key of the same
     * family must repeat it, since any other spelling is a different string.
     */
    public static final String FULLPRICE_SUMMARY_PRICE_BREAKDOWN_PAY_SECURERLY = "fullprice_summary_pricebreakdown_pay_securerly";
    /**
     * These two values are fragments rather than whole keys: one starts with an underscore and the
     * other ends with one, so neither matches a full key on its own.
     */
    public static final String INSURANCE_TITLE = "_title";
    public static final String INSURANCE_VIEW_CONTROLLER = "insurancesviewcontroller_";
    public static final String PRICE_BREAKDOWN_BAGGAGE_DISCLOSURE_TITLE = "baggagesmanager_average_fee_message";
    public static final String PRICE_BREAKDOWN_SEATS_DISCLOSURE_TITLE = "pricingbreakdown_seats_disclosure_title";
    public static final String PRICINGBREAKDOWN_SEATS_PRICE = "pricingbreakdown_seats_price";
    public static final String PRICING_BREAKDOWN_ADDITIONAL_SERVICES_TITLE = "pricingbreakdown_additionalservices_title";
    /**
     * The value names hand luggage, not boarding charges, so go by the value when matching text to
     * this constant.
     */
    public static final String PRICING_BREAKDOWN_BOARDING_CHARGES = "pricingbreakdown_handluggage";
    public static final String PRICING_BREAKDOWN_FREE_CANCELLATION_FREE = "pricingbreakdown_v2_freecancelation_free";
    public static final String PRICING_BREAKDOWN_FREE_CANCELLATION_TITLE = "pricingbreakdown_v2_freecancelation";
    public static final String PRICING_BREAKDOWN_INSURANCE = "pricingbreakdown_insurance";
    public static final String PRICING_BREAKDOWN_LABEL_SHOW_LESS_PAY_SECURERLY = "pricingbreakdown_labelshowless_pay_securerly";
    public static final String PRICING_BREAKDOWN_LABEL_SHOW_MORE_PAY_SECURERLY = "pricingbreakdown_labelshowmore_pay_securerly";
    public static final String PRICING_BREAKDOWN_ONE_SUITCASE_PRICE = "pricingbreakdown_onesuitcase_price";
    public static final String PRICING_BREAKDOWN_PAYMENT_METHOD_PRICE_CREDITCARD = "pricingbreakdown_payment_method_price_creditcard";
    public static final String PRICING_BREAKDOWN_PRIME_DISCOUNT = "prime_pricingbreakdown_membership_perks";
    public static final String PRICING_BREAKDOWN_PRIME_SUBSCRIPTION = "pricingbreakdown_v2_prime_subscription";
    public static final String PRICING_BREAKDOWN_PRIME_TITLE = "pricingbreakdown_v2_prime_section";
    public static final String PRICING_BREAKDOWN_PROMOCODE_DISCOUNT = "pricingbreakdown_v2_promo_code";
    public static final String PRICING_BREAKDOWN_SERVICE_CHARGES = "pricingbreakdown_taxes_charges";
    public static final String PRICING_BREAKDOWN_SEVERAL_SUITCASES_PRICE = "pricingbreakdown_severalsuitcases_price";
    public static final String PRICING_BREAKDOWN_TICKETS_TITLE = "pricingbreakdown_tickets_title";
    public static final String PRICING_BREAKDOWN_TITLE_PAY_SECURERLY = "pricingbreakdown_title_pay_securerly";
    public static final String PRICING_BREAKDOWN_TOTAL_PRICE = "pricingbreakdown_totalprice";
    /**
     * The value carries the fullprice_summary prefix, not pricingbreakdown, despite the constant
     * name.
     */
    public static final String PRICING_BREAKDOWN_TOTAL_PRICE_SUBTITLE = "fullprice_summary_pricebreakdown_new";
    public static final String PRICING_BREAKDOWN_USER_MUST_BE_PAX_INFO = "prime_pricingbreakdown_user_must_be_pax";
    public static final String PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_APPLIED = "prime_pricingbreakdown_prime_discount_applied";
    public static final String PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_NOT_APPLIED = "prime_pricingbreakdown_prime_discount_not_applied";
    public static final String SEAT_CARD_SELECTED = "travellersviewcontroller_seat_card_selected";
}
