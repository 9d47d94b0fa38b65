/*
 * Drives one manage-booking list item that requests an invoice email for a booking. init sets the
 * item's visibility from the booking status and the tracker's past-trip category. Selecting the
 * item shows loading and runs the invoice interactor through the executor. The callback hides
 * loading and routes a failure to the error path and a response to the per-response handler.
 */
package com.caltarix.managemybooking.presentation.invoice

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.managemybooking.domain.RequestInvoiceEmailInteractor
import com.caltarix.managemybooking.domain.model.SendEmailResponse
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import java.lang.ref.WeakReference

class ManageMyBookingRequestInvoiceItemPresenter(
    view: ManageMyBookingItemPresenter.View,
    private val executor: Executor,
    private val manageMyBookingTracker: ManageMyBookingTracker,
    private val getLocalizables: GetLocalizablesInterface,
    private val requestInvoiceEmailInteractor: RequestInvoiceEmailInteractor
) : ManageMyBookingItemPresenter {

    /**
     * Weak reference: each view call is skipped if the view is gone, while tracking still runs.
     */
    private val view = WeakReference(view)

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        // With a null status, only the tracker category is set.
        uiModel.status?.let { updateStatus(it) }
        manageMyBookingTracker.setCategory(uiModel.isPastTrip)
    }

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        requestInvoiceEmail(uiModel.bookingId)
        // The request is only enqueued, so the "invoice" click is tracked before the result.
        manageMyBookingTracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "invoice")
    }

    /**
     * AVAILABLE shows the item and REQUESTED hides it; other statuses are ignored.
     */
    private fun updateStatus(status: ManageBookingInformation.Status) {
        when (status) {
            ManageBookingInformation.Status.AVAILABLE -> view.get()?.showItemAvailability(true)
            ManageBookingInformation.Status.REQUESTED -> showDescriptionAndHideItem()
            else -> {}
        }
    }

    private fun requestInvoiceEmail(bookingId: String) {
        view.get()?.showLoading()
        // The second lambda gets the interactor's Either and hides loading before branching, so
        // both outcomes clear it.
        executor.enqueueAndDispatch(
            {
                requestInvoiceEmailInteractor.invoke(bookingId)
            },
            { either ->
                view.get()?.hideLoading()
                when (either) {
                    is Either.Left -> resolveRequestInvoiceError()
                    is Either.Right -> resolveRequestInvoiceResult(either.value)
                }
            }
        )
    }

    /**
     * Used for a Left result and mirrored by the FAILED branch, so both report the same error and
     * keep the item visible.
     */
    private fun resolveRequestInvoiceError() {
        manageMyBookingTracker.trackInvoiceError()
        view.get()?.showErrorMessage(
            getLocalizables.getString("managemybooking_invoice_error_title"),
            getLocalizables.getString("managemybooking_invoice_error_message")
        )
    }

    /**
     * Unlike the confirmation-email item, SUCCESS and WARNING hide the item first and show their
     * message afterwards. WAITING only hides the item, FAILED only reports an error, and other
     * values do nothing.
     */
    private fun resolveRequestInvoiceResult(response: SendEmailResponse) {
        when (response) {
            SendEmailResponse.SUCCESS -> {
                manageMyBookingTracker.trackInvoiceSuccess()
                showDescriptionAndHideItem()
                view.get()?.showSuccessfulMessage(
                    getLocalizables.getString("managemybooking_invoice_success_title"),
                    getLocalizables.getString("managemybooking_invoice_success_message")
                )
            }
            SendEmailResponse.WAITING -> showDescriptionAndHideItem()
            SendEmailResponse.FAILED -> {
                manageMyBookingTracker.trackInvoiceError()
                view.get()?.showErrorMessage(
                    getLocalizables.getString("managemybooking_invoice_error_title"),
                    getLocalizables.getString("managemybooking_invoice_error_message")
                )
            }
            SendEmailResponse.WARNING -> {
                manageMyBookingTracker.trackInvoiceWarning()
                showDescriptionAndHideItem()
                view.get()?.showWarningMessage(
                    getLocalizables.getString("managemybooking_invoice_warning_title"),
                    getLocalizables.getString("managemybooking_invoice_warning_message")
                )
            }
            else -> {}
        }
    }

    /**
     * Shows the warning title and message as the informative text for every hiding path, including
     * REQUESTED, WAITING and SUCCESS, and then hides the item.
     */
    private fun showDescriptionAndHideItem() {
        view.get()?.showInformativeMessage(
            getLocalizables.getString("managemybooking_invoice_warning_title"),
            getLocalizables.getString("managemybooking_invoice_warning_message")
        )
        view.get()?.showItemAvailability(false)
    }
}
