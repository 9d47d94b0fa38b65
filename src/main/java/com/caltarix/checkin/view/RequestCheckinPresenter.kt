/*
 * Drives a check-in request card for one booking. On construction it fills the view with localized
 * texts and logs that the card was shown. On a tap it clears the stored check-in data for the
 * booking, logs the click, and then opens the new funnel page when the A/B test asks for it, or
 * the legacy funnel otherwise. The legacy funnel gets a callback that either creates the check-in
 * in the background and reports the outcome to the view, or opens the check-in URL. setUp must run
 * before onCheckInRequest, because bookingId and url are read there.
 */
package com.caltarix.checkin.view

import com.caltarix.checkin.domain.CreateCheckInInteractor
import com.caltarix.checkin.view.model.RequestCheckInUiModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.checkin.CheckInFunnelUrls
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.checkin.CreateCheckinModel
import com.caltarix.domain.navigation.AutoPage

/**
 * Base fragment for the exit URLs given to the new funnel, so the success exit becomes
 * "#checkin-funnel/exit/success".
 */
private const val CHECK_IN_FUNNEL = "#checkin-funnel"

class RequestCheckinPresenter(val view: View,
                              val trackerController: TrackerController,
                              val localizablesInteractor: GetLocalizablesInterface,
                              private val checkInUrlPage: AutoPage<String>,
                              private val newCheckInFunnelPage: AutoPage<CheckInFunnelUrls>,
                              val clearCheckInDataInteractor: ClearCheckInDataInteractorInterface,
                              val createCheckInInteractor: CreateCheckInInteractor,
                              val executor: Executor,
                              val checkInFunnel: AutoPage<Pair<String, () -> Unit>>,
                              val abTestController: ABTestController) {
    /**
     * Reading this before setUp has run throws UninitializedPropertyAccessException, and the same
     * holds for url.
     */
    private lateinit var bookingId: String
    private lateinit var url: String
    /**
     * Decides in resolveRequestCheckIn whether to create the check-in here or open url. It stays
     * false until setUp sets it.
     */
    private var isAutomaticCheckInEnable: Boolean = false

    /**
     * Runs while the presenter is being built, before setUp, so view and localizablesInteractor
     * must already be usable.
     */
    init {
        val sectionTitle = localizablesInteractor.getString("boarding_pass_section_title")
        val description1 = localizablesInteractor.getString("boarding_pass_description_1")
        val description2 = localizablesInteractor.getString("boarding_pass_description_2")
        val description3 = localizablesInteractor.getString("boarding_pass_description_3")
        val buttonText = localizablesInteractor.getString("boarding_pass_button")

        view.showCheckInRequest(RequestCheckInUiModel(sectionTitle, description1, description2, description3, buttonText))
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                ACTION_ON_LOAD_EVENTS, LABEL_AUTO_CHECKIN_SHOWN)
    }

    interface View {
        fun showCheckInRequest(requestCheckInUiModel: RequestCheckInUiModel)
        fun showLoading(message: String)
        fun hideLoading()
        fun showFailedMessage(principalMessage: String, secondaryMessage: String)
        fun showSuccessfulMessage(message: String)
        fun updateWidgetStatus()
    }

    fun onCheckInRequest() {
        // Clears the data before either funnel opens, so both paths start without earlier check-in
        // data for this booking.
        clearCheckInDataInteractor.execute(bookingId)
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                ACTION_AUTO_CHECK_IN, String.format(LABEL_AUTO_CHECKIN_REQUEST_BOARDING_PASS_CLICKS, bookingId))
        if (!abTestController.shouldUseNewCheckinFunnel()) {
            // Passes a reference to resolveRequestCheckIn so the legacy funnel can call back into
            // this presenter.
            checkInFunnel.setParams(Pair(bookingId, ::resolveRequestCheckIn))
            checkInFunnel.navigate()
        } else {
            checkInNewFunnel()
        }
    }

    fun resolveRequestCheckIn() {
        // When automatic check-in is enabled, the check-in is created through the interactor;
        // otherwise the user is sent to url.
        if (isAutomaticCheckInEnable) createCheckIn() else {
            checkInUrlPage.setParams(url)
            checkInUrlPage.navigate()
        }
    }

    fun checkInNewFunnel() {
        // Unlike the legacy path, this ignores isAutomaticCheckInEnable and always hands the page
        // url plus the three exit URLs.
        val checkInFunnelUrls = CheckInFunnelUrls(url, "$CHECK_IN_FUNNEL/exit/success", "$CHECK_IN_FUNNEL/exit/error", "$CHECK_IN_FUNNEL/exit/close")
        newCheckInFunnelPage.setParams(checkInFunnelUrls)
        newCheckInFunnelPage.navigate()
    }

    private fun createCheckIn() {
        view.showLoading(localizablesInteractor.getString("autocheckin_loading_dialog_one"))
        // The first lambda runs the interactor, and the second receives its result. The second
        // hides the loading dialog before any message appears. A result other than SUCCESS or
        // ERROR only hides the dialog.
        executor.enqueueAndDispatch({ createCheckInInteractor(bookingId) }, { result ->
            view.hideLoading()
            when (result) {
                CreateCheckinModel.SUCCESS -> resolveCheckInSuccess()
                CreateCheckinModel.ERROR -> resolveCheckInFailure()
            }
        })
    }

    private fun resolveCheckInFailure() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                ACTION_CHECKIN_MESSAGE, LABEL_CHECKIN_FAIL)
        view.showFailedMessage(localizablesInteractor.getString("autocheckin_error_dialog_principal_one"),
                localizablesInteractor.getString("autocheckin_error_dialog_secondary"))
    }

    private fun resolveCheckInSuccess() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                ACTION_CHECKIN_MESSAGE, LABEL_CHECKIN_SUCCESS)
        view.showSuccessfulMessage(localizablesInteractor.getString("autocheckin_success_dialog_one"))
        // Only the success path asks the view to refresh the widget status.
        view.updateWidgetStatus()
    }

    /**
     * Must be called before onCheckInRequest. Calling it again overwrites all three values.
     */
    fun setUp(url: String, bookingId: String, isAutomaticCheckInEnable: Boolean) {
        this.url = url
        this.bookingId = bookingId
        this.isAutomaticCheckInEnable = isAutomaticCheckInEnable
    }
}
