/*
 * Drives the boarding-pass request card. On construction it fills the view with localized texts
 * and logs that the card was shown. When the user asks for the pass, onCheckInRequest clears
 * stored check-in data for the booking, logs the click and, depending on the A/B test, opens
 * either the older check-in funnel or the new one. The older funnel gets resolveRequestCheckIn as
 * a callback, which either runs automatic check-in on the executor or opens the check-in URL page.
 * setUp must run before any of these, because they read the lateinit booking id and URL.
 */
package com.caltarix.checkin.presentation.presenter

import com.caltarix.checkin.domain.CreateCheckInInteractor
import com.caltarix.checkin.presentation.model.RequestCheckInUiModel
import com.caltarix.checkin.presentation.tracking.ACTION_AUTO_CHECK_IN
import com.caltarix.checkin.presentation.tracking.ACTION_CHECKIN_MESSAGE
import com.caltarix.checkin.presentation.tracking.ACTION_ON_LOAD_EVENTS
import com.caltarix.checkin.presentation.tracking.CATEGORY_MY_TRIPS_DETAILS_UPCOMING
import com.caltarix.checkin.presentation.tracking.LABEL_AUTO_CHECKIN_REQUEST_BOARDING_PASS_CLICKS
import com.caltarix.checkin.presentation.tracking.LABEL_AUTO_CHECKIN_SHOWN
import com.caltarix.checkin.presentation.tracking.LABEL_CHECKIN_FAIL
import com.caltarix.checkin.presentation.tracking.LABEL_CHECKIN_SUCCESS
import com.caltarix.checkin.presentation.view.ClearCheckInDataInteractorInterface
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.checkin.CreateCheckinModel
import com.caltarix.domain.navigation.AutoPage

class RequestCheckinPresenter(
    private val view: View,
    private val trackerController: TrackerController,
    private val localizablesInteractor: GetLocalizablesInterface,
    private val checkInUrlPage: AutoPage<String>,
    private val newCheckInFunnelPage: AutoPage<String>,
    private val clearCheckInDataInteractor: ClearCheckInDataInteractorInterface,
    private val createCheckInInteractor: CreateCheckInInteractor,
    private val executor: Executor,
    private val checkInFunnel: AutoPage<Pair<String, () -> Unit>>,
    private val abTestController: ABTestController
) {

    /**
     * Chooses, in resolveRequestCheckIn, between running check-in in the app and sending the user
     * to the check-in URL; false until setUp sets it.
     */
    private var isAutomaticCheckInEnable: Boolean = false
    /**
     * Reading bookingId or url before setUp throws UninitializedPropertyAccessException, so setUp
     * must be called before onCheckInRequest or any funnel callback.
     */
    private lateinit var bookingId: String
    private lateinit var url: String

    fun setUp(
        url: String,
        bookingId: String,
        isAutomaticCheckInEnable: Boolean
    ) {
        this.url = url
        this.bookingId = bookingId
        this.isAutomaticCheckInEnable = isAutomaticCheckInEnable
    }

    /**
     * Runs at construction, before setUp can have been called, so it uses only injected
     * collaborators and never bookingId or url.
     */
    init {
        val requestCheckInUiModel = RequestCheckInUiModel(
            localizablesInteractor.getString("boarding_pass_section_title"),
            localizablesInteractor.getString("boarding_pass_description_1"),
            localizablesInteractor.getString("boarding_pass_description_2"),
            localizablesInteractor.getString("boarding_pass_description_3"),
            localizablesInteractor.getString("boarding_pass_button")
        )
        view.showCheckInRequest(requestCheckInUiModel)
        trackerController.trackAnalyticsEvent(
            CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            ACTION_ON_LOAD_EVENTS,
            LABEL_AUTO_CHECKIN_SHOWN
        )
    }

    fun onCheckInRequest() {
        clearCheckInDataInteractor.execute(bookingId)
        // The label embeds the booking id: for example, booking id ABC123 gives
        // request_boarding_pass_clicks_ABC123.
        trackerController.trackAnalyticsEvent(
            CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            ACTION_AUTO_CHECK_IN,
            String.format(LABEL_AUTO_CHECKIN_REQUEST_BOARDING_PASS_CLICKS, bookingId)
        )
        // The older funnel gets the booking id and resolveRequestCheckIn as a callback for it to
        // run later. The new funnel is opened with the URL only and does not go through that
        // callback.
        if (abTestController.shouldUseNewCheckinFunnel() == false) {
            checkInFunnel.setParams(Pair(bookingId, { resolveRequestCheckIn() }))
            checkInFunnel.navigate()
        } else {
            checkInNewFunnel()
        }
    }

    fun resolveRequestCheckIn() {
        if (isAutomaticCheckInEnable) createCheckIn() else {
            checkInUrlPage.setParams(url)
            checkInUrlPage.navigate()
        }
    }

    fun checkInNewFunnel() {
        newCheckInFunnelPage.setParams(url)
        newCheckInFunnelPage.navigate()
    }

    private fun createCheckIn() {
        view.showLoading(localizablesInteractor.getString("autocheckin_loading_dialog_one"))
        // The interactor call runs through the executor, and the second lambda receives its
        // result. hideLoading comes first, so the dialog is dismissed for every result. Values
        // other than SUCCESS and ERROR do nothing further.
        executor.enqueueAndDispatch(
            { createCheckInInteractor.invoke(bookingId) },
            { result: CreateCheckinModel ->
                view.hideLoading()
                when (result) {
                    CreateCheckinModel.SUCCESS -> resolveCheckInSuccess()
                    CreateCheckinModel.ERROR -> resolveCheckInFailure()
                    else -> Unit
                }
            }
        )
    }

    private fun resolveCheckInFailure() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CHECKIN_MESSAGE, LABEL_CHECKIN_FAIL)
        view.showFailedMessage(
            localizablesInteractor.getString("autocheckin_error_dialog_principal_one"),
            localizablesInteractor.getString("autocheckin_error_dialog_secondary")
        )
    }

    private fun resolveCheckInSuccess() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING, ACTION_CHECKIN_MESSAGE, LABEL_CHECKIN_SUCCESS)
        view.showSuccessfulMessage(localizablesInteractor.getString("autocheckin_success_dialog_one"))
        // Only the success path asks the view to refresh the widget status; on failure the widget
        // is left as it was.
        view.updateWidgetStatus()
    }

    interface View {
        fun showLoading(message: String)

        fun hideLoading()

        fun showSuccessfulMessage(message: String)

        fun showFailedMessage(principal: String, secondary: String)

        fun updateWidgetStatus()

        fun showCheckInRequest(requestCheckInUiModel: RequestCheckInUiModel)
    }
}
