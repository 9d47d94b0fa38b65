/*
 * Drives one manage-booking list item that resends a booking's confirmation email. init sets the
 * item's visibility from the booking status and gives the tracker the past-trip category;
 * selecting the item shows a loading state and runs the resend interactor through the executor.
 * The result callback hides loading, then sends a failure to the error path and a response to the
 * per-response handler. Most outcomes end by hiding the item behind an informative message.
 */
package com.caltarix.managemybooking.presentation.email

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.managemybooking.domain.ResendConfirmationEmailInteractor
import com.caltarix.managemybooking.domain.model.SendEmailResponse
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import java.lang.ref.WeakReference

class ManageMyBookingConfirmationEmailItemPresenter(
    view: ManageMyBookingItemPresenter.View,
    private val executor: Executor,
    private val manageMyBookingTracker: ManageMyBookingTracker,
    private val getLocalizables: GetLocalizablesInterface,
    private val resendConfirmationEmailInteractor: ResendConfirmationEmailInteractor
) : ManageMyBookingItemPresenter {

    /**
     * Held weakly, so every view call goes through get()?; once the view is collected, UI updates
     * are dropped but tracking calls still run.
     */
    private val view = WeakReference(view)

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        // A null status leaves visibility untouched; only the tracker category is set.
        uiModel.status?.let {
            updateStatus(it)
        }
        manageMyBookingTracker.setCategory(uiModel.isPastTrip)
    }

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        // The resend is only enqueued here, so the "resend" click is tracked before any result
        // arrives.
        resendConfirmationEmail(uiModel.bookingId)
        manageMyBookingTracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "resend")
    }

    private fun updateStatus(status: ManageBookingInformation.Status) {
        // AVAILABLE shows the item and REQUESTED hides it behind the informative message; any
        // other status changes nothing.
        when (status) {
            ManageBookingInformation.Status.AVAILABLE -> view.get()?.showItemAvailability(true)
            ManageBookingInformation.Status.REQUESTED -> showDescriptionAndHideItem()
            else -> {}
        }
    }

    private fun resendConfirmationEmail(bookingId: String) {
        view.get()?.showLoading()
        // The first lambda produces the Either and the second consumes it. Loading is hidden
        // before branching, so every outcome clears it.
        executor.enqueueAndDispatch(
            {
                resendConfirmationEmailInteractor.invoke(bookingId)
            },
            { either ->
                view.get()?.hideLoading()
                when (either) {
                    is Either.Left -> resolveResendConfirmationError()
                    is Either.Right -> resolveResendConfirmationResult(either.value)
                }
            }
        )
    }

    /**
     * A Left result gets the same tracking and error texts as a FAILED response, and the item
     * stays visible.
     */
    private fun resolveResendConfirmationError() {
        manageMyBookingTracker.trackConfirmationError()
        view.get()?.showErrorMessage(
            getLocalizables.getString("managemybooking_confemail_error_title"),
            getLocalizables.getString("managemybooking_confemail_error_message")
        )
    }

    private fun resolveResendConfirmationResult(response: SendEmailResponse) {
        // SUCCESS and WARNING show their own message, then hide the item. WAITING only hides it,
        // and FAILED only reports an error. Any other value does nothing.
        when (response) {
            SendEmailResponse.SUCCESS -> {
                manageMyBookingTracker.trackConfirmationSuccess()
                view.get()?.showSuccessfulMessage(
                    getLocalizables.getString("managemybooking_confemail_success_title"),
                    getLocalizables.getString("managemybooking_confemail_success_message")
                )
                // Runs after the success message, so the informative message is shown second.
                showDescriptionAndHideItem()
            }
            SendEmailResponse.WAITING -> showDescriptionAndHideItem()
            SendEmailResponse.FAILED -> {
                manageMyBookingTracker.trackConfirmationError()
                view.get()?.showErrorMessage(
                    getLocalizables.getString("managemybooking_confemail_error_title"),
                    getLocalizables.getString("managemybooking_confemail_error_message")
                )
            }
            SendEmailResponse.WARNING -> {
                manageMyBookingTracker.trackConfirmationWarning()
                view.get()?.showWarningMessage(
                    getLocalizables.getString("managemybooking_confemail_warning_title"),
                    getLocalizables.getString("managemybooking_confemail_warning_message")
                )
                showDescriptionAndHideItem()
            }
            else -> {}
        }
    }

    /**
     * Joins the success title and message with ". ", so title "Sent" and message "Check inbox"
     * give "Sent. Check inbox", shown under the success title.
     */
    private fun showDescriptionAndHideItem() {
        val successTitle = getLocalizables.getString("managemybooking_confemail_success_title")
        val successMessage = getLocalizables.getString("managemybooking_confemail_success_message")
        view.get()?.showInformativeMessage(
            getLocalizables.getString("managemybooking_confemail_success_title"),
            "$successTitle. $successMessage"
        )
        view.get()?.showItemAvailability(false)
    }
}
