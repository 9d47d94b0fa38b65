/*
 * Fills the check-in result screen from a confirmation view model and handles its buttons. init
 * copies each text and image field to the view, keeps the feedback phone number and tracks that
 * the screen was shown. The button handlers queue a tracking event first and then navigate or
 * place a call. Every tracking call goes through enqueueAndExecute with no result handling.
 */
package com.caltarix.ancillaries.presentation.checkin

import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.domain.core.Executor

class ResultPresenter(
    private val view: View,
    private val navigator: CheckInAncillariesFunnelNavigator,
    private val resultTracker: ResultTracker,
    private val executor: Executor
) {

    /**
     * Null until init runs. It stays null if the model's feedbackPhoneNumber is null, and
     * callCustomerService then only tracks the click.
     */
    private var phoneNumber: String? = null

    fun navigateToNext() {
        // The return-click tracking is queued before navigation to check-in starts.
        onReturnButtonClick()
        navigator.navigateToCheckIn()
    }

    fun callCustomerService() {
        onPhoneCallButtonClick()
        // If init has not run, or the number is null, no call is made, but the click is still
        // tracked.
        phoneNumber?.let { view.makePhoneCall(it) }
    }

    fun init(microFunnelResultConfirmationView: MicroFunnelResultConfirmationViewModel) {
        phoneNumber = microFunnelResultConfirmationView.feedbackPhoneNumber
        view.setScreenTitle(microFunnelResultConfirmationView.screenTitle)
        view.setTitle(microFunnelResultConfirmationView.title)
        view.setMessage(microFunnelResultConfirmationView.msg)
        view.setImage(microFunnelResultConfirmationView.srcImage)
        view.setButtonText(microFunnelResultConfirmationView.buttonText)
        view.setFooterText(microFunnelResultConfirmationView.footerText)
        // Screen-shown tracking runs only after all view fields are set.
        onConfirmationScreenShown()
    }

    private fun onConfirmationScreenShown() {
        executor.enqueueAndExecute({ resultTracker.trackConfirmationScreenShown() })
    }

    private fun onReturnButtonClick() {
        executor.enqueueAndExecute({ resultTracker.trackReturnButtonClick() })
    }

    private fun onPhoneCallButtonClick() {
        executor.enqueueAndExecute({ resultTracker.trackPhoneCallButtonClick() })
    }

    fun onBackButtonClick() {
        executor.enqueueAndExecute({ resultTracker.trackBackButtonClick() })
    }

    interface View {
        fun setScreenTitle(text: String)
        fun setTitle(text: String)
        fun setMessage(text: String)
        fun setFooterText(text: String)
        fun setButtonText(text: String)
        fun setImage(drawableRes: Int)
        fun makePhoneCall(phoneNumber: String)
    }
}
