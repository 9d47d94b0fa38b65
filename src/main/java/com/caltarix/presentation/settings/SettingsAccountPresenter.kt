/*
 * Drives the account settings screen. On init it loads the user profile and either shows the
 * mapped model or hides the view. Taps on change password and logout are recorded in analytics,
 * and logout happens only after the confirmation dialog is accepted. Display text comes from
 * SettingsAccountUiMapper, and navigation goes through the injected pages.
 */
package com.caltarix.presentation.settings

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.home.deeplinks.ResetPasswordModel
import com.caltarix.interactors.LogoutInteractor
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.interactor.GetUserProfileInteractor
import com.caltarix.presentation.settings.cms.APP_OPTIONS
import com.caltarix.presentation.settings.cms.CONFIGURATION_SCREEN
import com.caltarix.presentation.settings.cms.LOG_OUT_CLICKS
import com.caltarix.presentation.settings.cms.OPEN_PASSWORD

class SettingsAccountPresenter(
    private val view: View,
    private val tracker: TrackerController,
    private val mapper: SettingsAccountUiMapper,
    private val changePasswordPage: DeepLinkPage<ResetPasswordModel>,
    private val homePage: Page<Void?>,
    private val logoutInteractor: LogoutInteractor,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val userLoggedOutInteractor: () -> Unit,
    private val loginPage: Page<Void?>,
    private val executor: Executor
) {
    /**
     * Call this before the view can show anything; a null profile calls hideView instead of
     * populating the view.
     */
    fun initPresenter() {
        executor.enqueueAndDispatch(
            getUserProfileInteractor
        ) { userProfile: UserProfile? ->
            userProfile?.let { view.populateView(mapper.map(it)) } ?: view.hideView()
        }
    }

    fun onChangePasswordClick() {
        tracker.trackAnalyticsEvent(CONFIGURATION_SCREEN, APP_OPTIONS, OPEN_PASSWORD)
        // The change-password deep link is opened with a null model.
        changePasswordPage.navigate(null)
    }

    fun onLogoutClick() {
        tracker.trackAnalyticsEvent(CONFIGURATION_SCREEN, APP_OPTIONS, LOG_OUT_CLICKS)
        // This only shows the dialog; nothing is logged out until onLogoutDialogAccepted runs.
        view.showLogoutConfirmationDialog(mapper.mapLogoutDialog())
    }

    fun onLoginClick() {
        loginPage.navigate(null)
    }

    fun onLogoutDialogAccepted() {
        // The local logged-out callback runs before the logout request is sent, so it runs whether
        // or not the request later succeeds.
        userLoggedOutInteractor()
        logoutInteractor.logout(
            object : OnRequestDataListener<Boolean?> {
                // The Boolean result is not inspected, so any response (true, false or null)
                // clears the cart and returns home.
                override fun onResponse(aBoolean: Boolean?) {
                    view.clearShoppingCart()
                    homePage.navigate(null)
                }

                override fun onError(error: MslError, string: String) {}
            }
        )
    }

    /**
     * Implemented by the screen; the presenter calls only these four methods on it.
     */
    interface View {
        fun populateView(settingsAccountUiModel: SettingsAccountUiModel)
        fun hideView()
        fun showLogoutConfirmationDialog(dialogUiModel: SettingsAccountLogoutDialogUiModel)
        fun clearShoppingCart()
    }
}
