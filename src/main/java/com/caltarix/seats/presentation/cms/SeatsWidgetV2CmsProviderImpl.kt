/*
 * Resolves each seats widget text by passing a fixed key to the LocalizablesInteractor and
 * returning its string, altered only for the header title. Methods that take a flag pick one of
 * two keys in a when expression and send it to the same lookup. Nothing is cached, so every call
 * asks the interactor again.
 */
package com.caltarix.seats.presentation.cms

import com.caltarix.seats.domain.interactor.LocalizablesInteractor

internal class SeatsWidgetV2CmsProviderImpl(
    private val localizables: LocalizablesInteractor
) : SeatsWidgetV2CmsProvider {

    override fun getPassengerRemoval() = localizables.getString("travellersviewcontroller_seat_card_remove_all")

    override fun getPlusPrice() = localizables.getString("plus_price")

    /**
     * Example: isAllSelected = true looks up the all-selection key. If that text holds the two
     * characters backslash and n, each such pair becomes a real newline so the title can span
     * lines. Only this method does that replacement.
     */
    override fun getHeaderTitle(isAllSelected: Boolean) = when (isAllSelected) {
        true -> "seatsbookingviewcontroller_top_card_title_all_selection"
        false -> "seatsbookingviewcontroller_top_card_title_some_selection"
    }.let {
        // Turn escaped line breaks in the text into real ones.
        localizables.getString(it).replace("\\n", "\n")
    }

    /**
     * The key is chosen as for the title, but the subtitle is returned as stored, with no newline
     * replacement.
     */
    override fun getHeaderContent(isAllSelected: Boolean) = when (isAllSelected) {
        true -> "seatsbookingviewcontroller_top_card_subtitle_all_selection"
        false -> "seatsbookingviewcontroller_top_card_subtitle_some_selection"
    }.let(localizables::getString)

    override fun getLegalText() = localizables.getString("travellersviewcontroller_seat_card_legal_text")

    override fun getTotalPrice() = localizables.getString("seatsbookingviewcontroller_seats_total_price")

    override fun getSeatSelection() = localizables.getString("travellersviewcontroller_seat_card_title_positive_feedback")

    override fun getSeatsCongrats() = localizables.getString("travellersviewcontroller_seat_card_body_positive_feedback")

    /**
     * isManyPax = false selects the one-pax key here and in the content method below.
     */
    override fun getMiddleTitle(isManyPax: Boolean): String = when (isManyPax) {
        true -> "seatsbookingviewcontroller_top_card_title_many_pax"
        false -> "seatsbookingviewcontroller_top_card_title_one_pax"
    }.let(localizables::getString)

    override fun getMiddleContent(isManyPax: Boolean): String = when (isManyPax) {
        true -> "seatsbookingviewcontroller_top_card_subtitle_many_pax"
        false -> "seatsbookingviewcontroller_top_card_subtitle_one_pax"
    }.let(localizables::getString)

    override fun getPriceMiddleFrom() = localizables.getString("travellersviewcontroller_seat_card_from_price")

    override fun getCtaButton() = localizables.getString("supportpackwidget_select")

    override fun getTitle() = localizables.getString("travellersviewcontroller_seat_alert_title")

    override fun getBody() = localizables.getString("travellersviewcontroller_seat_alert_body")

    override fun getPositiveCta() = localizables.getString("travellersviewcontroller_seat_alert_cta_keep")

    override fun getNegativeCta() = localizables.getString("travellersviewcontroller_seat_alert_cta_remove")
}
