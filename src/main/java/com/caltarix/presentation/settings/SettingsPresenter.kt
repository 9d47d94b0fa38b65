/*
 * Drives the account-deletion part of the settings screen. On start it fills the view from the
 * mapper only for a logged-in, active user; otherwise it hides the delete button. A delete click
 * is tracked first. The membership check then runs through the executor, and its result decides
 * which dialog the view shows. Accepting deletion calls the remove-account interactor and goes
 * home on every outcome, while accepting the prime dialog opens the prime tab.
 */
package com.caltarix.presentation.settings

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.RemoveAccountInteractor
import com.caltarix.presentation.settings.cms.APP_OPTIONS
import com.caltarix.presentation.settings.cms.CONFIGURATION_SCREEN
import com.caltarix.presentation.settings.cms.DELETE_ACCOUNT_CLICKS

class SettingsPresenter(
    private val view: View,
    private val mapper: SettingsUiMapper,
    private val sessionController: SessionController,
    private val removeAccountInteractor: RemoveAccountInteractor,
    private val hasUserAnyMembershipInteractor: () -> Either<DomainError, Boolean>,
    private val tracker: TrackerController,
    private val primeTabPage: Page<String>,
    private val homePage: Page<Void>,
    private val executor: Executor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor
) {

    fun initPresenter() {
        // Both checks must pass. A logged-out or inactive user never gets populateView, so the
        // mapped texts are not loaded for them.
        if (sessionController.isLoggedIn() && !checkUserCredentialsInteractor.isUserInactive()) {
            view.populateView(mapper.map())
        } else {
            view.hideDeleteButton()
        }
    }

    fun onDeleteAccountAccepted() {
        // Success, auth error and generic error all navigate home with no argument, so the user
        // leaves settings whatever the outcome; the Boolean response value is not read.
        removeAccountInteractor.removeAccount(object : OnAuthRequestDataListener<Boolean>() {
            override fun onResponse(response: Boolean) {
                homePage.navigate(null)
            }

            override fun onAuthError() {
                homePage.navigate(null)
            }

            override fun onError(mslError: MslError, message: String) {
                homePage.navigate(null)
            }
        })
    }

    fun onDeleteAccountCanceled() {
        // nothing
    }

    fun onDeletePrimeDialogAccepted() {
        // The event is sent before navigating, so it is recorded even though the user leaves this
        // screen.
        tracker.trackAnalyticsEvent(
            "configuration_screen",
            "app_options",
            "manage_prime_clicks"
        )
        primeTabPage.navigate(null)
    }

    fun onDeletePrimeDialogCanceled() {
        // nothing
    }

    fun onDeleteAccountClick() {
        tracker.trackAnalyticsEvent(
            CONFIGURATION_SCREEN,
            APP_OPTIONS,
            DELETE_ACCOUNT_CLICKS
        )
        // The first lambda, the membership lookup, is handed to the executor; the second lambda
        // receives its Either result. A Left shows no dialog, so a failed lookup leaves only the
        // tracked event as the click's effect.
        executor.enqueueAndDispatch(
            { hasUserAnyMembershipInteractor() },
            { result: Either<DomainError, Boolean> ->
                when (result) {
                    is Either.Left -> {}
                    is Either.Right -> {
                        // True means some membership exists, so the membership dialog replaces the
                        // delete confirmation; false goes straight to the confirmation.
                        if (result.value) {
                            view.showMembershipInformationDialog()
                        } else {
                            view.showDeleteConfirmationDialog()
                        }
                    }
                }
            }
        )
    }

    /**
     * Callbacks the screen implements; the presenter only calls them and reads nothing back.
     */
    interface View {

        fun populateView(settingsUiModel: SettingsUiModel)

        fun showDeleteConfirmationDialog()

        fun hideDeleteButton()

        fun showMembershipInformationDialog()
    }
}
