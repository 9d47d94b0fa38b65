/*
 * Sends check-in micro-funnel analytics through TrackerController, always under
 * ACTION_MICRO_FUNNEL with labels from the TrackerKeys functions. The boarding pass handlers pass
 * sections to fireTrackerEvent, which derives days and hours to departure, a reason from the
 * status, and picks the label by TYPE. The current time is the system clock unless isInTest is
 * true, in which case injectedTodayDate is used.
 */
package com.caltarix.checkin.tracking

import com.caltarix.checkin.tracking.CheckInFlowTrackerKt.BETWEEN_24_AND_8_HOURS
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.checkin.BoardingPassStatus
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.presentation.checkin.SegmentUiModel
import java.util.Date

class CheckInFlowTracker(
    private val trackerController: TrackerController
) {
    /**
     * Epoch milliseconds treated as now only while isInTest is true; defaults to the moment the
     * tracker was created.
     */
    var injectedTodayDate = Date().time

    var isInTest: Boolean = false

    fun onClickExitFromCheckInFunnelFlow(screen: String) {
        trackerController.trackAnalyticsEvent(screen, ACTION_MICRO_FUNNEL, onClickFromCiMfLabel(screen))
    }

    fun onLoadTrackPossibleToCheckIn(screen: String, boardingPassModel: BoardingPassWidgetUiModel) {
        // One event per section: 2 segments each with 2 passengers of 1 section send 4 events.
        boardingPassModel.segments.forEach { segment ->
            segment.passengers.forEach { passenger ->
                passenger.sections.forEach { section ->
                    fireTrackerEvent(
                        screen,
                        section.status,
                        section.departureDate,
                        TYPE.CHECK_IN_STATUS
                    )
                }
            }
        }
    }

    fun onClickExpandContractBoardingPassWidget(screen: String, model: SegmentUiModel?) {
        // Only the first section across all passengers is tracked, skipping passengers without
        // sections; a null model or no sections at all sends nothing.
        model?.passengers?.map {
            it.sections
        }?.flatten()
            ?.firstOrNull()?.let { section ->
                fireTrackerEvent(screen, section.status, section.departureDate, TYPE.BOARDING_PASS_STATUS)
            }
    }

    fun onClickBoardingPassActions(screen: String, boardingPassModel: BoardingPassWidgetUiModel, type: TYPE) {
        boardingPassModel.segments.forEach { segment ->
            segment.passengers.forEach { passenger ->
                passenger.sections.forEach { section ->
                    fireTrackerEvent(screen, section.status, section.departureDate, type)
                }
            }
        }
    }

    private fun fireTrackerEvent(screenName: String, status: BoardingPassStatus, departureDate: Date, eventType: TYPE) {
        // Time units are expressed in seconds: one day and one hour
        val daysToDepartureText = timeToDeparture(departureDate, 86400)
        val hoursToDepartureText = timeToDeparture(departureDate, 3600)

        // The reason is computed from the hours text, so pending statuses more than 24 hours out
        // become "pending:noy".
        val reason = reason(status, hoursToDepartureText)

        when (eventType) {
            TYPE.CHECK_IN_STATUS -> {
                trackerController.trackAnalyticsEvent(
                    screenName,
                    ACTION_MICRO_FUNNEL,
                    onLoadCheckInPossibleStatusLabel(reason, daysToDepartureText, hoursToDepartureText)
                )
            }
            TYPE.BOARDING_PASS_STATUS -> {
                trackerController.trackAnalyticsEvent(
                    screenName,
                    ACTION_MICRO_FUNNEL,
                    onClickSuccessBoardingPassStatus(reason, daysToDepartureText, hoursToDepartureText)
                )
            }
            TYPE.OPEN_INBOX -> {
                trackerController.trackAnalyticsEvent(
                    screenName,
                    ACTION_MICRO_FUNNEL,
                    onClickOpenInbox(daysToDepartureText, hoursToDepartureText)
                )
            }
            TYPE.SEND_TO_WALLET -> {
                trackerController.trackAnalyticsEvent(
                    screenName,
                    ACTION_MICRO_FUNNEL,
                    onClickBoardingSentToWallet(daysToDepartureText, hoursToDepartureText)
                )
            }
        }
    }

    fun timeToDeparture(departureDate: Date, timeUnit: Int): String {
        val today = if (isInTest) injectedTodayDate else System.currentTimeMillis()

        // Difference in seconds
        val substraction = (departureDate.time - today) / 1000
        // Any timeUnit other than 86400 is treated as hours.
        return when (timeUnit) {
            86400 -> {
                // Days are reported up to 7 inclusive and hours up to 24 inclusive, otherwise
                // "NA"; 30 hours ahead gives days "1" and hours "NA".
                if (substraction / 86400 <= 7) {
                    (substraction / 86400).toString()
                } else {
                    "NA"
                }
            }
            else -> {
                if (substraction / 3600 <= 24) {
                    (substraction / 3600).toString()
                } else {
                    "NA"
                }
            }
        }
    }

    /**
     * Available, SentEmail, Failed and Suspended map to fixed strings; the three waiting statuses
     * depend on hours to departure; any other status gives an empty reason.
     */
    private fun reason(
        status: BoardingPassStatus,
        hoursToDepartureText: String
    ): String = when (status) {
        is BoardingPassStatus.Available -> "boardingpass"
        is BoardingPassStatus.CheckInNotOpened -> {
            checkForPending(hoursToDepartureText)
        }
        is BoardingPassStatus.AvailableSoon -> {
            checkForPending(hoursToDepartureText)
        }
        is BoardingPassStatus.SentEmail -> {
            "success"
        }
        is BoardingPassStatus.Failed -> "failed"
        is BoardingPassStatus.PendingContactAirline -> {
            checkForPending(hoursToDepartureText)
        }
        is BoardingPassStatus.Suspended -> "suspended"
        else -> ""
    }

    /**
     * "NA" here means more than 24 hours, so it maps to the same "pending:noy" as the above-24
     * branch of reasonForPending.
     */
    private fun checkForPending(hoursToDepartureText: String): String {
        return if (hoursToDepartureText == "NA") {
            "pending:noy"
        } else {
            // The text comes only from timeToDeparture, so it is either "NA", handled above, or a
            // whole number that toInt can parse.
            reasonForPending(hoursToDepartureText.toInt())
        }
    }

    /**
     * checkForPending passes only values up to 24, so the above-24 branch is reached only by
     * direct calls; any value not above 24 and outside BETWEEN_24_AND_8_HOURS gives "pending:ca".
     */
    fun reasonForPending(hoursBeforeDeparture: Int): String {
        return when {
            hoursBeforeDeparture > 24 -> {
                "pending:noy"
            }
            hoursBeforeDeparture in BETWEEN_24_AND_8_HOURS -> {
                "pending:as"
            }
            else -> {
                "pending:ca"
            }
        }
    }

    /**
     * Selects the label fireTrackerEvent builds; OPEN_INBOX and SEND_TO_WALLET labels leave out
     * the status reason.
     */
    @SuppressWarnings("MagicNumber")
    enum class TYPE {
        CHECK_IN_STATUS,
        BOARDING_PASS_STATUS,
        OPEN_INBOX,
        SEND_TO_WALLET
    }

    /**
     * These three send fixed labels without reading any boarding pass data.
     */
    fun onCLickBoardingPassAvailable(screen: String) {
        trackerController.trackAnalyticsEvent(screen, ACTION_MICRO_FUNNEL, onClickBoardingPassAvailable)
    }

    fun onLoadBoardingPassAvailable(screen: String) {
        trackerController.trackAnalyticsEvent(screen, ACTION_MICRO_FUNNEL, onShownBoardingPassAvailableLabel)
    }

    fun onLoadBoardingPassNotGenerated(screen: String) {
        trackerController.trackAnalyticsEvent(screen, ACTION_MICRO_FUNNEL, onLoadBoardingPassNotGenerated)
    }
}
