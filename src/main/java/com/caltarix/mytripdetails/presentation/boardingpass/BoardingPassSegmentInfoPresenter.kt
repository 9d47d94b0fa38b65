/*
 * Fills a boarding pass segment header with the flight type, a route such as "MAD - BCN", a status
 * summary, an alert icon and the expanded or collapsed panel. init stores the segment and drives
 * the View from it. Later panel toggles report to the check-in tracker with that stored segment,
 * so init should run first.
 */
package com.caltarix.mytripdetails.presentation.boardingpass

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.presentation.checkin.BoardingPassStatus
import com.caltarix.presentation.checkin.SectionUiModel
import com.caltarix.presentation.checkin.SegmentUiModel

class BoardingPassSegmentInfoPresenter(val view: View,
                                       val getLocalizablesInteractor: GetLocalizablesInterface,
                                       val checkinResourceProvider: CheckinResourceProvider,
                                       private val checkInFlowTracker: CheckInFlowTracker) {

    interface View {
        fun setTypeFlight(typeFlight: String)
        fun setDescription(path: String)
        fun setSummary(summary: String?, colorId: Int)
        fun showAlertIcon()
        fun hideAlertIcon()
        fun openPanel()
        fun closePanel()
    }

    /**
     * Stays null until init runs, and the tracker then receives null.
     */
    private var segmentUiModel: SegmentUiModel? = null

    fun init(segmentUiModel: SegmentUiModel) {
        this.segmentUiModel = segmentUiModel
        resolveSegmentAlertIconVisibility(segmentUiModel)
        view.setTypeFlight(segmentUiModel.segmentName)
        view.setDescription(segmentUiModel.departureIata + " - " + segmentUiModel.arrivalIata)
        // The summary comes from the highest-importance section status. With no sections at all,
        // the message is null and the provider's default colour is used.
        view.setSummary(resolveSegmentSummaryStatus(segmentUiModel)?.message, resolveSegmentSummaryStatus(segmentUiModel)?.colorId ?: checkinResourceProvider.defaultColor)

        if (segmentUiModel.shouldBeExpanded) {
            view.openPanel()
        } else {
            view.closePanel()
        }
    }

    /**
     * isPanelOpened is the state before the click. Closing updates the view before tracking, and
     * opening tracks before updating the view.
     */
    fun togglePanelVisibility(isPanelOpened: Boolean) {
        if (isPanelOpened) {
            view.closePanel()
            onClickForBoardingPassWidget()
        } else {
            onClickForBoardingPassWidget()
            view.openPanel()
        }
    }

    private fun onClickForBoardingPassWidget() {
        checkInFlowTracker.onClickExpandContractBoardingPassWidget("my_trips", segmentUiModel)
    }

    private fun resolveSegmentAlertIconVisibility(segmentUiModel: SegmentUiModel) {
        // Only the Failed, Suspended and PendingContactAirline statuses, across all passengers'
        // sections, count as alerts.
        val notificationSection: SectionUiModel? = segmentUiModel.passengers
                .flatMap { passengerUiModel -> passengerUiModel.sections }
                .firstOrNull { sectionUiModel -> sectionUiModel.status is BoardingPassStatus.Failed || sectionUiModel.status is BoardingPassStatus.Suspended || sectionUiModel.status is BoardingPassStatus.PendingContactAirline }

        // The icon is shown when any section has an alert status and hidden otherwise, so a
        // reused view always reflects the current segment.
        if (notificationSection == null) view.hideAlertIcon() else view.showAlertIcon()
    }

    private fun resolveSegmentSummaryStatus(segmentUiModel: SegmentUiModel): BoardingPassStatus? {
        // Flattens every passenger's sections and keeps the status with the largest importance.
        // For importances 1, 3 and 3, the first section with 3 wins, because maxByOrNull keeps the
        // first maximum. It returns null when there are no sections.
        return segmentUiModel.passengers.flatMap { it.sections }.maxByOrNull { a -> a.status.importance }?.status
    }
}
