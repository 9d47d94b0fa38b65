/*
 * Drives an information screen: init stores the screen type, shows or hides the secondary button,
 * renders the mapped texts and reports the screen to the tracker. Each button click is tracked
 * under a name derived from the stored type, then closes the login flow through the navigator. The
 * primary button opens the email page first; if that throws, the flow stays open and the view
 * shows a mapped error. init must run first, or every tracked name is empty.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.presenters

import com.caltarix.domain.navigation.Page
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenModel
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenType
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenUiMapper
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenUiModel
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker

class InformationScreenPresenter(
    private val view: View,
    private val tracker: GuidedLoginTracker,
    private val informationScreenUiMapper: InformationScreenUiMapper,
    private val loginNavigator: LoginNavigator,
    private val openEmailPage: Page<Void?>,
    private val errorMessageMapper: ErrorMessageMapper
) {

    /**
     * Set only by init with a non-null model; it stays null otherwise, so every tracked screen
     * name is empty.
     */
    private var informationScreenType: InformationScreenType? = null

    private fun getTrackerScreen(): String =
        when (informationScreenType) {
            InformationScreenType.VERIFY_ACCOUNT -> "verify-account"
            InformationScreenType.BLOCKED_ACCOUNT -> "blocked-account"
            InformationScreenType.RECOVER_PASSWORD -> "recover-password"
            InformationScreenType.NO_PASSWORD_YET -> "no-password-yet"
            // Covers clicks that arrive before init, or after init received null.
            null -> ""
        }

    fun init(model: InformationScreenModel?) {
        model ?: return
        informationScreenType = model.informationScreenType
        model.secondaryAction?.let { view.showSecondaryButton() } ?: view.hideSecondaryButton()
        view.renderUI(informationScreenUiMapper.map(model))
        tracker.trackInformationScreenOfType(getTrackerScreen(), model.isPrime)
    }

    fun onPrimaryButtonClicked() {
        tracker.trackInformationScreenGoToMyEmailsClick(getTrackerScreen())
        try {
            openEmailPage.navigate(null)
            // Runs only after navigation succeeds, so a failure keeps the screen open to show the
            // error.
            loginNavigator.closeOK()
        } catch (e: Exception) {
            view.showError(errorMessageMapper.map())
        }
    }

    fun onSecondaryButtonClicked() {
        tracker.trackInformationScreenDoLaterClick(getTrackerScreen())
        loginNavigator.closeOK()
    }

    interface View {
        fun renderUI(informationScreenUiModel: InformationScreenUiModel)
        fun showSecondaryButton()
        fun hideSecondaryButton()
        fun showError(message: String)
    }
}
