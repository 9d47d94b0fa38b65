/*
 * Drives the open-ticket consent screen through its View. init fetches every text from the
 * localizables, hands the view a title and one content object, wires the buttons with the incident
 * id and tracking info, and logs a screen view. updateOpenTicketStatus first logs an analytics
 * event, then runs the update interactor through the executor. Its callback branches on the Either
 * result: a Left shows an error alert, and a Right may open a survey before the returned status
 * reaches the view.
 */
package com.caltarix.incidents.openticket.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.incidents.openticket.domain.UpdateIncidentsInteractor
import com.caltarix.incidents.view.OpenTicketPageModel
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.qualtrics.QualtricsController

import java.util.Locale

class OpenTicketConditionsPresenter(
    private val view: View,
    private val localizables: GetLocalizablesInterface,
    private val updateIncidentsInteractor: UpdateIncidentsInteractor,
    private val executor: Executor,
    private val tracker: TrackerController,
    private val qualtricsController: QualtricsController,
    private val abTestController: ABTestController
) {

    fun init(openTicketData: OpenTicketPageModel) {
        view.setTitle(localizables.getString("openticket_consent_general_title"))
        val what = localizables.getString("openticket_consent_what_title")
        val whatDescription = localizables.getString("openticket_consent_what_description")
        val benefits = localizables.getString("openticket_consent_benefits_title")
        val first = localizables.getString("openticket_consent_benefits_description_first")
        val second = localizables.getString("openticket_consent_benefits_description_second")
        // The carrier is lowercased with Locale.US before it is appended to the key, so carrier
        // "ABC" always reads key openticket_consent_benefits_description_third_abc whatever the
        // device locale.
        val carrier = openTicketData.carrier
        // The third benefit text depends on the carrier
        val third = localizables.getString("openticket_consent_benefits_description_third_" + carrier.toLowerCase(Locale.US))
        val how = localizables.getString("openticket_consent_how_title")
        val howFirst = localizables.getString("openticket_consent_how_description_first")
        val howSecond = localizables.getString("openticket_consent_how_description_second")
        val refund = localizables.getString("openticket_consent_refund_title")
        val refundDescription = localizables.getString("openticket_consent_refund_description")
        val refundButtonDescription = localizables.getString("openticket_consent_refund_button_description")
        val refundButton = localizables.getString("openticket_consent_refund_button")
        val accept = localizables.getString("openticket_consent_accept_button")
        // Arguments are positional and all Strings, so a swapped pair would still compile; note
        // that refundDescription fills refundDescription1 and refundButtonDescription fills
        // refundDescription2.
        view.setContent(OpenTicketConditionsContent(what, whatDescription, benefits, first, second, third, how,
                howFirst, howSecond, refund, refundDescription, refundButtonDescription, refundButton, accept))
        view.initializeButtonsListeners(openTicketData.incidentId, openTicketData.trackingInfo)
        tracker.trackAnalyticsScreen("/A_app/mytrips/details/open-ticket/")
    }

    fun updateOpenTicketStatus(incidentId: String, trackingInfo: TrackingInfo, acceptance: Boolean, rejection: Boolean) {
        // For groupsInBooking 2, groupPosition 1, rejection false and acceptance true this yields
        // "booking:2-1_popup_YES_status:…"; with rejection true the segment is
        // rejection_alert_click:flex or rejection_alert_click:refund.
        val trackingLabel = String.format("booking:%d-%d_%s_status:%s-flex:flexTick_id:%s_pag:%s",
                trackingInfo.groupsInBooking,
                trackingInfo.groupPosition,
                if (rejection) if (acceptance) "rejection_alert_click:flex" else "rejection_alert_click:refund" else if (acceptance) "popup_YES" else "popup_NO",
                trackingInfo.bookingStatus.name,
                trackingInfo.bookingId,
                trackingInfo.pageOfEvent.name)
        // The event is sent before the update runs, so it is recorded even when the update fails.
        tracker.trackAnalyticsEvent(trackingInfo.screenName, "trip_details_flexible_ticket", trackingLabel)

        // Only acceptance reaches the interactor; rejection affects just the tracking label. On a
        // Left the view gets an error alert but no status update.
        executor.enqueueAndDispatch({
            updateIncidentsInteractor(trackingInfo.bookingId, incidentId, acceptance)
        }) { result ->
            when (result) {
                is Either.Left -> view.showIncidentRetrievalErrorAlert(
                        localizables.getString("sso_changepassword_error"),
                        localizables.getString("common_inbound"))
                is Either.Right -> {
                    // The survey is requested before the status is passed on, and only when the
                    // A/B check allows it.
                    if (abTestController.shouldShowQualtricsSurvey())
                        qualtricsController.showSurvey(OpenTicketSurvey(trackingInfo.bookingId))
                    alertReturnButtonPressed(result.value)
                }
            }
        }
    }

    /**
     * Passes the status through unchanged, including null; the success branch above also calls
     * this.
     */
    fun alertReturnButtonPressed(status: Boolean?) {
        view.updatedIncidentStatus(status)
    }

    /**
     * init calls setTitle, setContent and initializeButtonsListeners; each update then ends in
     * either showIncidentRetrievalErrorAlert or updatedIncidentStatus.
     */
    interface View {
        fun setContent(openTicketContent: OpenTicketConditionsContent)
        fun updatedIncidentStatus(state: Boolean?)
        fun initializeButtonsListeners(incidentId: String, trackingInfo: TrackingInfo)
        fun showIncidentRetrievalErrorAlert(message: String, close: String)
        fun setTitle(title: String)
    }
}
