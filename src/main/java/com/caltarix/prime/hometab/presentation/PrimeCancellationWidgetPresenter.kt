/*
 * Drives the home-tab widget that lets a Prime member cancel the subscription or re-enable
 * auto-renewal. Showing the view loads the widget result. A member result is mapped into a UI
 * model that is stored and rendered, and any other result hides the widget. Click and dialog
 * callbacks then read the stored model for tracking flags, messages and the nag type. Cancel and
 * renew share one coroutine: it shows a loading dialog, calls the interactor, synchronizes data,
 * and on success shows a done dialog and reloads the widget. A flag left by the last successful
 * action decides whether dismissing the retention dialog opens the survey.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.home.sync.SyncInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeCancelSubscriptionInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeCancellationPrimeMemberWidgetResult
import com.caltarix.prime.hometab.domain.interactor.PrimeCancellationWidgetInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeEnableAutoRenewalInteractor
import com.caltarix.prime.hometab.presentation.model.PrimeCancellationSurvey
import com.caltarix.prime.hometab.presentation.model.PrimeCancellationWidgetUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeCancellationWidgetUiModel
import com.caltarix.prime.hometab.presentation.tracking.PrimeCancellationTracker
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.qualtrics.QualtricsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeCancellationWidgetPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    private val primeCancellationTracker: PrimeCancellationTracker,
    private val primeCancelSubscriptionInteractor: PrimeCancelSubscriptionInteractor,
    private val primeEnableAutoRenewalInteractor: PrimeEnableAutoRenewalInteractor,
    private val primeCancellationWidgetInteractor: PrimeCancellationWidgetInteractor,
    private val syncInteractor: SyncInteractor,
    private val uiMapper: PrimeCancellationWidgetUiMapper,
    private val qualtricsController: QualtricsController,
) {

    /**
     * Assigned only in showView, yet read by every click handler and by manageSubscription, so
     * those must not run before a member result has been rendered, or the lateinit access throws.
     */
    private lateinit var uiModel: PrimeCancellationWidgetUiModel
    /**
     * Set to true after a successful cancellation and false after a successful renewal, and left
     * unchanged on any failure; it is read only when the retention dialog is dismissed.
     */
    private var shouldShowQualtricsForm = false

    fun onViewShown() {
        updateUI()
    }

    /**
     * Launched in viewScope, so the load is dropped if that scope is cancelled; it runs on first
     * show and again after each successful cancel or renew.
     */
    private fun updateUI() = viewScope.launch {
        when (val paymentMethod = primeCancellationWidgetInteractor.await()) {
            is PrimeCancellationPrimeMemberWidgetResult -> showView(paymentMethod)
            else -> view.hide()
        }
    }

    private fun showView(paymentMethodResult: PrimeCancellationPrimeMemberWidgetResult) {
        uiModel = uiMapper.map(paymentMethodResult)
        view.populateView(uiModel)
        // When the model hides the cancel button, the enable-auto-renewal impression is tracked,
        // once for each render including reloads.
        if (!uiModel.shouldShowCancelButton) {
            primeCancellationTracker.trackEnableAutoRenewalSubscriptionShown()
        }
    }

    fun onRenewSubscriptionButtonClicked() {
        primeCancellationTracker.trackEnableAutoRenewalSubscriptionClicked()
        reactivateSubscription()
    }

    fun onCancelSubscriptionButtonClicked() {
        primeCancellationTracker.trackCancelSubscriptionTextClicked()
        // Only opens the confirmation dialog; the cancellation itself starts from
        // onCancelSubscriptionConfirmClicked, and closing the dialog goes to
        // onCancelSubscriptionRejectClicked.
        view.showCancelSubscriptionDialog(uiModel.cancellationNagType)
    }

    fun onCancelSubscriptionRejectClicked() {
        primeCancellationTracker.trackCancelSubscriptionDialogCloseClicked(uiModel.hasUserPrimeFlexInsurance)
    }

    fun onCancelSubscriptionConfirmClicked() {
        primeCancellationTracker.trackCancelSubscriptionDialogCancelClicked(uiModel.hasUserPrimeFlexInsurance)
        cancelSubscription()
    }

    /**
     * On success the survey flag is raised before the done dialog and reload, and the finished
     * event is tracked last; the failure callback is empty because manageSubscription already
     * shows the error.
     */
    private fun cancelSubscription() {
        manageSubscription(
            onSubscriptionManagementCall = { primeCancelSubscriptionInteractor.await() },
            onSuccessfulSubscriptionManagement = {
                shouldShowQualtricsForm = true
                onManagedSubscriptionSuccess(uiModel.onlineCancelDoneMessage)
                primeCancellationTracker.trackCancelSubscriptionFinished()
            },
            onFailedSubscriptionManagement = {},
        )
    }

    /**
     * Passes no failure callback, so a failed renewal only gets the error dialog and keeps the
     * survey flag as it was.
     */
    private fun reactivateSubscription() {
        manageSubscription(
            onSubscriptionManagementCall = { primeEnableAutoRenewalInteractor.await() },
            onSuccessfulSubscriptionManagement = {
                shouldShowQualtricsForm = false
                onManagedSubscriptionSuccess(uiModel.renewalDialogDoneMessage)
            },
        )
    }

    private fun onManagedSubscriptionSuccess(successMessage: String) {
        view.hideLoadingDialog()
        view.showDoneDialog(successMessage)
        // Re-fetches the widget result so the rendered model reflects the changed subscription.
        updateUI()
    }

    // Runs the subscription call, then syncs the user data before reporting success.
    private fun manageSubscription(
        onSubscriptionManagementCall: suspend () -> Result<Void>,
        onSuccessfulSubscriptionManagement: () -> Unit,
        onFailedSubscriptionManagement: (() -> Unit)? = null,
    ) = viewScope.launch {
        view.showLoadingDialog(uiModel.loadingDialogMessage)
        val cancelSubscriptionResult = onSubscriptionManagementCall()
        // Sync runs only after a successful call; a failed call and a Left from sync both end in
        // the same error dialog plus the optional failure callback, so the success callback never
        // runs without a completed sync.
        if (cancelSubscriptionResult.isSuccess) {
            when (syncInteractor.synchronizeDataBlocking()) {
                is Either.Left -> {
                    onUserSyncFailure()
                    onFailedSubscriptionManagement?.invoke()
                }
                is Either.Right -> {
                    onSuccessfulSubscriptionManagement()
                }
            }
        } else {
            onUserSyncFailure()
            onFailedSubscriptionManagement?.invoke()
        }
    }

    private fun onUserSyncFailure() {
        view.hideLoadingDialog()
        view.showErrorDialog(uiModel.errorMessage)
    }

    fun onRetentionDialogDismissed() {
        if (shouldShowQualtricsForm) {
            qualtricsController.showSurvey(PrimeCancellationSurvey())
        }
    }

    interface View {
        fun populateView(uiModel: PrimeCancellationWidgetUiModel)
        fun showDoneDialog(message: String)
        fun showErrorDialog(message: String)
        fun showLoadingDialog(message: String)
        fun hideLoadingDialog()
        fun hide()
        fun showCancelSubscriptionDialog(nagType: RetentionNagType)
    }
}
