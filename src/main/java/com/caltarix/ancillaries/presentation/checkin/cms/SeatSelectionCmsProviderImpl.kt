/*
 * Supplies the seat-selection screen's labels, its remove-seats prompt and its add-ancillaries
 * error dialog, each getter doing a fresh lookup through the injected localizables interface. Some
 * keys come from CMSKeys and the rest are string literals written inline, so renaming a key may
 * need edits in both places.
 */
package com.caltarix.ancillaries.presentation.checkin.cms

import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsCheckinMicrofunnel.Companion.CHECKINMF_CONTINUE
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsCheckinMicrofunnel.Companion.CHECKINMF_CONTINUE_TO_CHECKIN
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeatsSelection.Companion.SEATS_SELECTION_SUBTITLE
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeatsSelection.Companion.SEATS_SELECTION_TITLE
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.ShoppingBasket.Companion.POST_PURCHASE_ANCILLARIES_ERROR
import com.caltarix.domain.adapter.GetLocalizablesInterface

class SeatSelectionCmsProviderImpl(private val localizablesProvider: GetLocalizablesInterface):
    SeatSelectionCmsProvider {

    override fun getTitle(): String = localizablesProvider.getString(SEATS_SELECTION_TITLE)

    override fun getSubTitle(): String = localizablesProvider.getString(SEATS_SELECTION_SUBTITLE)

    override fun getContinueToCheckIn(): String = localizablesProvider.getString(CHECKINMF_CONTINUE_TO_CHECKIN)

    /**
     * The payment label reads the generic CHECKINMF_CONTINUE key, while getContinueToCheckIn reads
     * CHECKINMF_CONTINUE_TO_CHECKIN, so swapping the constants swaps the two buttons' texts.
     */
    override fun getGoToPayment(): String = localizablesProvider.getString(CHECKINMF_CONTINUE)

    /**
     * These four getters give the remove-seats prompt's title, body and two buttons: the positive
     * button reads the keep key and the negative one the remove key. Their return types are
     * inferred as String from getString.
     */
    override fun getRemoveSeatsNagTitle() = localizablesProvider.getString("travellersviewcontroller_seat_alert_title")

    override fun getRemoveSeatsNagBody() = localizablesProvider.getString("travellersviewcontroller_seat_alert_body")

    override fun getRemoveSeatsNagPositive() = localizablesProvider.getString("travellersviewcontroller_seat_alert_cta_keep")

    override fun getRemoveSeatsNagNegative() = localizablesProvider.getString("travellersviewcontroller_seat_alert_cta_remove")

    override fun getLoadingMessage(): String = localizablesProvider.getString("loadingviewcontroller_message_loading")

    override fun getRemoveAllSeats(): String = localizablesProvider.getString("travellersviewcontroller_seat_card_remove_all")

    override fun getAddAncillriesErrorTitle(): String = localizablesProvider.getString("common_message_error")

    override fun getAddAncillriesErrorBody(): String = localizablesProvider.getString(POST_PURCHASE_ANCILLARIES_ERROR)

    override fun getAddAncillriesErrorOk(): String = localizablesProvider.getString("common_ok")

}
