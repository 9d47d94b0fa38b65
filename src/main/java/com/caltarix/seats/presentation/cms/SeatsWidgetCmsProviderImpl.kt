/*
 * Gives the passenger seat widget its texts by turning each getter into one lookup on the injected
 * localizables source. Nothing is cached, so every call reads the store again. Most keys come from
 * Keys.SeatsWidget, but the middle-seat header, the from-price and the card button use the outer
 * Keys group.
 */
package com.caltarix.seats.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class SeatsWidgetCmsProviderImpl(
    private val localizables: GetLocalizablesInterface
) : SeatsWidgetCmsProvider {

    override fun getPassengerRemoval() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_REMOVAL)

    override fun getPlusPrice() =
        localizables.getString(Keys.SeatsWidget.PLUS_PRICE)

    override fun getHeader() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_CARD_TITLE)

    override fun getHeaderContent() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_CARD_BODY)

    override fun getLegalText() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_CARD_LEGAL)

    /**
     * This key's value matches Keys.SEATS_TOTAL_PRICE, so both return the same text.
     */
    override fun getTotalPrice() =
        localizables.getString(Keys.SeatsWidget.MY_TRIPS_DETAILS_TRIP_TOTAL_PRICE)

    override fun getSeatSelection() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_CARD_TITLE_POSITIVE_FEEDBACK)

    override fun getSeatsCongrats() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_CARD_BODY_POSITIVE)

    override fun getHeaderMiddleNew() =
        localizables.getString(Keys.PASSENGER_SEAT_SELECTION)

    /**
     * Returns the multi-passenger wording when isMultiPaxAllowed is true and the single-passenger
     * wording otherwise; each branch returns the looked-up string directly.
     */
    override fun getHeaderMiddleContent(isMultiPaxAllowed: Boolean) =
        if (isMultiPaxAllowed) {
            localizables.getString(Keys.PASSENGER_SEAT_AVOID_MIDDLE_MULTIPAX)
        } else {
            localizables.getString(Keys.PASSENGER_SEAT_AVOID_MIDDLE)
        }

    override fun getPriceMiddleFrom() =
        localizables.getString(Keys.PASSENGER_SEAT_FROM)

    override fun getCtaButton() =
        localizables.getString(Keys.PASSENGER_SEAT_CARD_CTA)

    /**
     * The last four getters serve the seat removal dialog: the title, the body, the keep button as
     * the positive action and the remove button as the negative one.
     */
    override fun getTitle() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_REMOVE_TITLE)

    override fun getBody() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_REMOVE_BODY)

    override fun getPositiveCta() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_REMOVE_KEEP_CTA)

    override fun getNegativeCta() =
        localizables.getString(Keys.SeatsWidget.PASSENGER_SEAT_REMOVE_CTA)
}
