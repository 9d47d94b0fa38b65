/*
 * Serves the trip summary card's texts by mapping each getter to one fixed localizable key and
 * asking the interactor for it. Nothing is cached, so every call goes back to
 * getLocalizablesInteractor.getString with the key. The keys must match the entries in the
 * localizables store exactly.
 */
package com.caltarix.trip_summary_card.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class TripSummaryCmsProviderImpl(private val getLocalizablesInteractor: GetLocalizablesInterface) : TripSummaryCmsProvider {

    override fun getTripDetailsPaymentTitle() = getLocalizablesInteractor.getString("tripdetailspayment_title")
    override fun getTripDetailsPaymentSubtitle() = getLocalizablesInteractor.getString("tripdetailspayment_subtitle")
    override fun getTripDetailsPaymentDepartureFrom() = getLocalizablesInteractor.getString("tripdetailspayment_departure")
    override fun getTripDetailsPaymentDepartureReturn() = getLocalizablesInteractor.getString("tripdetailspayment_return")
    /**
     * This uses the same key as getTripDetailsButtonSeeDetails, so both getters return the same
     * text.
     */
    override fun getTripDetailsPaymentSeeDetails() = getLocalizablesInteractor.getString("tripdetailspayment_see_trips_details")
    override fun getTripDetailsPaymentMultipleAirlines() = getLocalizablesInteractor.getString("tripdetailspayment_mutiple_airlines")
    override fun getTripDetailsPaymentDirect() = getLocalizablesInteractor.getString("tripdetailspayment_direct")
    /**
     * Singular and plural stop labels come from separate keys. Choosing between them from the stop
     * count is left to the caller.
     */
    override fun getTripDetailsPaymentStop() = getLocalizablesInteractor.getString("tripdetailspayment_stop")
    override fun getTripDetailsPaymentStops() = getLocalizablesInteractor.getString("tripdetailspayment_stops")
    override fun getTripDetailsButtonSeeDetails() = getLocalizablesInteractor.getString("tripdetailspayment_see_trips_details")
    override fun getTripDetailsTravellerAdultType() = getLocalizablesInteractor.getString("common_adult")
    override fun getTripDetailsTravellerChildrenType() = getLocalizablesInteractor.getString("common_children")
    override fun getTripDetailsTravellerInfantType() = getLocalizablesInteractor.getString("common_infant")
}
