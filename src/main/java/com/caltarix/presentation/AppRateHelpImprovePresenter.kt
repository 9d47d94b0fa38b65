/*
 * Drives the app-rating "help us improve" feedback screen. It sends the user's feedback through
 * the interactor on the executor, shows progress and the outcome on the view, and pre-fills the
 * email of a logged-in user. Field checks from the view decide whether the send button is enabled.
 * A successful send stores false under a preference key.
 */
package com.caltarix.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.interactors.SendFeedbackInteractor
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.AppRateFeedbackNavigatorInterface

class AppRateHelpImprovePresenter(view: View, private val mSendFeedbackInteractor: SendFeedbackInteractor, navigator: AppRateFeedbackNavigatorInterface, private val mSessionController: SessionController, private val mPreferencesController: PreferencesControllerInterface, val executor: Executor) : BasePresenter<AppRateHelpImprovePresenter.View, AppRateFeedbackNavigatorInterface>(view, navigator) {

    interface View : BaseViewInterface {
        fun showProgress()

        fun setEmail(email: String)

        fun hideProgress()

        fun showSuccessFeedback()

        fun showErrorDialog()

        fun changeButtonHelpImproveStatus(enabled: Boolean)
    }

    /**
     * Sends the feedback and shows the result on the view
     *
     * @param email - user email
     * @param subject - feedback subject
     * @param message - message
     * @param screenshots - attached screenshots
     */
    fun sendFeedback(email: String, subject: String, message: String, screenshots: MutableList<String>) {
        // Progress is shown before the work is queued, and only the first fold branch hides it
        // again.
        view.showProgress()
        // The interactor call runs through executor.enqueue, and dispatchResultFrom hands its
        // result back through the same executor. There fold's first lambda shows the error dialog
        // and its second shows success.
        executor.enqueue { mSendFeedbackInteractor.sendFeedback(email, subject, message, screenshots) }.dispatchResultFrom(
            executor
        ) { result ->
            result.fold(
                {
                    view.hideProgress()
                    view.showErrorDialog()
                },
                {
                    view.showSuccessFeedback()
                    // This preference is written only after a send succeeds; a failed send leaves
                    // it unchanged.
                    mPreferencesController.saveBooleanValue("apprate_mytrips_showcard", false)
                }
            )
        }
    }

    fun navigateToHome() {
        navigator.navigateToHome()
    }

    fun checkIfIsLogged() {
        val userInfo = mSessionController.getUserInfo()
        // With no session user, the email field is left as the view has it.
        if (userInfo != null) {
            view.setEmail(userInfo.getEmail())
        }
    }

    fun validateFields(comment: String, sequence: CharSequence?) {
        // The button is enabled only when the comment is non-empty and sequence is null. For
        // example, the comment "hi" with a non-null sequence keeps the button disabled.
        view.changeButtonHelpImproveStatus(comment.isNotEmpty() && sequence == null)
    }
}
