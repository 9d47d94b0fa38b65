/*
 * Runs the boarding pass button for one traveller. The setters store the pass type, booking id,
 * widget model and segment type. setBoardingPass also labels or hides the button. onClickView
 * later uses these stored values to choose between the mobile boarding pass page and the email
 * inbox page. It then sends the check-in flow event and an analytics event.
 */
package com.caltarix.mytripdetails.presentation.boardingpass

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.mytripdetails.presentation.tracker.AnalyticsConstants
import com.caltarix.presentation.checkin.BoardingPassType
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.presentation.checkin.AnalyticsConstants as CheckInAnalyticsConstants

class BoardingPassTravellerInfoPresenter(private val view: View,
                                         private val boardingPassAutoPage: AutoPage<Pair<String, String>>,
                                         private val defaultInboxAutoPage: AutoPage<String>,
                                         private val getLocalizablesInteractor: GetLocalizablesInterface,
                                         private val trackerController: TrackerController,
                                         private val checkInFlowTracker: CheckInFlowTracker)  {

    interface View {
        fun configureBoardingPassButton(text: String)
        fun hideVisibility()
    }

    /**
     * All four fields stay null until their setters run, and onClickView reads them as they are at
     * click time.
     */
    private var boardingPassType: BoardingPassType? = null
    private var bookingId: String? = null
    private var boardingPassesUIModel: BoardingPassWidgetUiModel? = null
    private var segmentType: String? = null

    /**
     * A null or other pass type opens no page, and MOBILE also needs a booking id. In every case
     * the analytics event below is still sent.
     */
    fun onClickView(boardingPassId: String) {
        when (boardingPassType) {
            BoardingPassType.MOBILE -> {
                bookingId?.let {
                    // The boarding pass page gets the booking id first and the clicked boarding
                    // pass id second.
                    boardingPassAutoPage.setParams(Pair(it, boardingPassId))
                    boardingPassAutoPage.navigate()
                    sendCiMfTracking(BoardingPassType.MOBILE)
                }
            }
            BoardingPassType.EMAIL -> {
                // For the email inbox page, the localized "sso_go_to_email" text is passed as its
                // parameter.
                defaultInboxAutoPage.setParams(getLocalizablesInteractor.getString("sso_go_to_email"))
                defaultInboxAutoPage.navigate()
                sendCiMfTracking(BoardingPassType.EMAIL)
            }
            else -> {}
        }

        // Runs after every click whether or not a page was opened. Any field not set yet is passed
        // to the label format as null.
        trackerController.trackAnalyticsEvent(
                AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                CheckInAnalyticsConstants.ACTION_BOARDING_PASS,
                String.format(CheckInAnalyticsConstants.LABEL_BOARDING_PASS_DETAIL_CLICKED,
                segmentType,
                boardingPassesUIModel?.notAvailableBoardingPassesCount,
                boardingPassesUIModel?.availableBoardingPassesCount))
    }

    /**
     * Sends nothing if setBoardingPassesUiModel was never called. MOBILE is tracked as
     * send-to-wallet and every other type as open-inbox.
     */
    private fun sendCiMfTracking(type: BoardingPassType) {
        boardingPassesUIModel?.let {
            checkInFlowTracker.onClickBoardingPassActions(
                    "my_trips",
                    it,
                    (if (type == BoardingPassType.MOBILE) CheckInFlowTracker.TYPE.SEND_TO_WALLET else CheckInFlowTracker.TYPE.OPEN_INBOX))
        }
    }

    /**
     * The type stored here decides how a later onClickView behaves. A null type, or a type that is
     * neither MOBILE nor EMAIL, hides the button.
     */
    fun setBoardingPass(boardingPassType: BoardingPassType?, bookingId: String) {
        this.boardingPassType = boardingPassType
        this.bookingId = bookingId
        when (boardingPassType) {
            BoardingPassType.MOBILE -> view.configureBoardingPassButton(getLocalizablesInteractor.getString("boardingpass_boardingpass_view"))
            BoardingPassType.EMAIL -> view.configureBoardingPassButton(getLocalizablesInteractor.getString("boardingpass_boardingpass_email"))
            else -> view.hideVisibility()
        }
    }

    /**
     * Keeps the widget model used for both tracking calls, including the available and not
     * available counts in the analytics label.
     */
    fun setBoardingPassesUiModel(boardingPassesUIModel: BoardingPassWidgetUiModel) {
        this.boardingPassesUIModel = boardingPassesUIModel
    }

    fun setSegmentType(segmentType: String) {
        this.segmentType = segmentType
    }
}
