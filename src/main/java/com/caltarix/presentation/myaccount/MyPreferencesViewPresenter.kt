package com.caltarix.presentation.myaccount

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.myaccount.mapper.MyPreferencesWidgetUiModelMapper
import com.caltarix.presentation.myaccount.model.MyPreferencesWidgetUiModel
import com.caltarix.presentation.myaccount.tracker.AnalyticsConstants

/**
 * The account's preferences widget: links to the stored travellers, the settings, the saved
 * payment methods (only for a logged-in user, whose cards they are) and the trips tab (shown with
 * the new profile preferences).
 */
class MyPreferencesViewPresenter(
    private val view: View,
    private val storedTravellersPage: Page<Void>,
    private val settingsPage: Page<Void>,
    private val paymentMethodsPage: Page<Void>,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val mapper: MyPreferencesWidgetUiModelMapper,
    private val trackerController: TrackerController,
    private val abTestController: ABTestController
) {

    fun initializePresenter() {
        view.populateView(
            mapper.map(
                showPaymentMethods = checkUserCredentialsInteractor.isUserLogin(),
                showManageMyBookings = abTestController.shouldShowNewProfilePreferencesCOVID19()
            )
        )
    }

    fun navigateToStoredTravellers() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.MyAccount.MY_AREA_CATEGORY,
            AnalyticsConstants.AboutTheApp.ACTION_DATA + userAction(),
            AnalyticsConstants.MyAccount.USUAL_TRAVELLERS_OPENED_LABEL
        )
        storedTravellersPage.navigate(null)
    }

    fun navigateToSettings() {
        settingsPage.navigate(null)
    }

    fun onPaymentMethodsClick() {
        paymentMethodsPage.navigate(null)
    }

    /**
     * The trips tab is opened by the view; nothing is left to do here.
     */
    fun onManageMyBookingsClick() = Unit

    private fun userAction() = when {
        checkUserCredentialsInteractor.isUserInactive() -> AnalyticsConstants.AboutTheApp.ACTION_PENDING_VALIDATION
        checkUserCredentialsInteractor.isUserLogin() -> AnalyticsConstants.AboutTheApp.ACTION_LOGGED
        else -> AnalyticsConstants.AboutTheApp.ACTION_LOCAL
    }

    interface View {
        fun populateView(model: MyPreferencesWidgetUiModel)
    }
}
