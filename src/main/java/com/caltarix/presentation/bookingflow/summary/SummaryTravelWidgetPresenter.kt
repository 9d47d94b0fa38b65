/*
 * Drives the travel summary View with three independent pieces: a tickets-left message, a label
 * for each stop between consecutive sections, and an insurance-included notice. Tickets-left and
 * the insurance notice are each gated by an ABTestController flag. The stop label compares the
 * arriving and departing sections for changes of airport, terminal and carrier.
 */
package com.caltarix.presentation.bookingflow.summary

import com.caltarix.bookingflow.data.VinInfoRepository
import com.caltarix.bookingflow.ticketsleft.interactor.GetTotalLeftTicketsInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Section
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.summary.model.ScaleUiModel

class SummaryTravelWidgetPresenter(
    val view: View,
    private val abTestController: ABTestController,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val vinInfoRepository: VinInfoRepository,
    private val getTotalLeftTicketsInteractor: GetTotalLeftTicketsInteractor
) {

    interface View {
        fun addCardScale(scaleUiModel: ScaleUiModel)
        fun showTicketsLeft(message: String)
        fun showVinInsuranceIncludedInfoWithUrl(title: String, description: String, url: String)
        fun showVinInsuranceIncludedInfoWithoutUrl(title: String, description: String)
        fun openUrl(url: String, title: String)
    }

    /**
     * Nothing is shown when the flag is off or the count is 0. The count is read again when the
     * message is built.
     */
    fun showTicketsLeft() {
        if (abTestController.shouldShowTicketsLeftInFunnel() &&
            getTotalLeftTicketsInteractor.getLeftTickets() != 0
        ) {
            view.showTicketsLeft(getTicketLeftMessage())
        }
    }

    private fun getTicketLeftMessage(): String {
        val quantity = getTotalLeftTicketsInteractor.getLeftTickets()
        val message = if (quantity == 1) {
            getLocalizablesInteractor.getString("results_last_1_ticketsleft")
        } else {
            getLocalizablesInteractor.getString("results_last_x_ticketsleft")
        }
        // The count is substituted into the localized text with String.format.
        return String.format(message, quantity)
    }

    /**
     * i must be below sections.size - 1 because section i + 1 is also read; otherwise an
     * IndexOutOfBoundsException is thrown.
     */
    fun initCardScale(sections: List<Section>, i: Int) {
        view.addCardScale(ScaleUiModel(sections, i, getLegendTitleScale(sections[i], sections[i + 1])))
    }

    /**
     * Starts from the generic change-plane label, and the first matching branch wins. For example,
     * an airport plus carrier change gives the airport-and-airline key, while a terminal plus
     * airport change uses the airport-only key. When nothing changes, the generic label stays.
     */
    fun getLegendTitleScale(from: Section, to: Section): String {
        var legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeplane")
        if (shouldChangeAirport(from, to) && shouldChangeAirline(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeairportandairline")
        } else if (shouldChangeTerminal(from, to) && shouldChangeAirline(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeterminalandairline")
        } else if (shouldChangeTerminal(from, to) && shouldChangeAirport(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeairport")
        } else if (shouldChangeAirport(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeairport")
        } else if (shouldChangeTerminal(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeterminal")
        } else if (shouldChangeAirline(from, to)) {
            legendTitle = getLocalizablesInteractor.getString("cellstop_labelchangeairline")
        }
        return legendTitle
    }

    private fun shouldChangeAirline(section: Section, nextSection: Section): Boolean =
        checkChange(section.carrierItem.name, nextSection.carrierItem.name)

    /**
     * Compares this section's arrival airport with the next section's departure airport.
     */
    private fun shouldChangeAirport(section: Section, nextSection: Section): Boolean =
        checkChange(section.locationTo.iataCode, nextSection.locationFrom.iataCode)

    private fun shouldChangeTerminal(section: Section, nextSection: Section): Boolean =
        checkChange(section.arrivalTerminal, nextSection.departureTerminal)

    /**
     * Two differing non-null values count as a change, and so does one null against one non-null.
     * Two nulls do not count. For example, terminals null and "2" give true.
     */
    private fun checkChange(element: String?, nextElement: String?): Boolean =
        if (element != null && nextElement != null) {
            element != nextElement
        } else element != null || nextElement != null

    /**
     * True when each id is in its matching list, or when both ids match the opposite lists.
     */
    private fun shouldShowEdreamsInsuranceInfo(
        flightInNumbers: List<Int>,
        flightOutNumbers: List<Int>,
        flightInId: Int,
        flightOutId: Int
    ) =
        flightInNumbers.contains(flightInId) && flightOutNumbers.contains(flightOutId) ||
            flightInNumbers.contains(flightOutId) && flightOutNumbers.contains(flightInId)

    private fun configureVinInsuranceIncludedInfo(flightInId: String, flightOutId: String) {
        // Both ids are parsed with toInt, so a non-numeric id throws NumberFormatException. Only
        // the covered branch passes the repository's insurance URL to the View.
        if (shouldShowEdreamsInsuranceInfo(vinInfoRepository.flightInNumberCoveredByEdreams, vinInfoRepository.flightOutNumberCoveredByEdreams, flightInId.toInt(), flightOutId.toInt())) {
            val title = getLocalizablesInteractor.getString("cellstop_labelinsuranceincluded")
            val description = getLocalizablesInteractor.getString("cellstop_labelinsurancecoverededreams")
            view.showVinInsuranceIncludedInfoWithUrl(title, description, vinInfoRepository.insuranceUrl)
        } else {
            val title = getLocalizablesInteractor.getString("cellstop_labelinsuranceincluded")
            val description = getLocalizablesInteractor.getString("cellstop_labelinsurancecoveredairline")
            view.showVinInsuranceIncludedInfoWithoutUrl(title, description)
        }
    }

    fun showVinInsuranceInfo(flightInId: String, flightOutId: String) {
        if (shouldShowInsuranceIncludedInfo()) {
            configureVinInsuranceIncludedInfo(flightInId, flightOutId)
        }
    }

    private fun shouldShowInsuranceIncludedInfo(): Boolean = abTestController.shouldShowInsuranceIncludedInVinFlights()

    fun onTabInInsuranceConditions(url: String, title: String) {
        view.openUrl(url, title)
    }
}
