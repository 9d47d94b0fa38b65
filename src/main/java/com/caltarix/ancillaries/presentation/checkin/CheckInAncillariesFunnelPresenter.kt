/*
 * Drives the check-in ancillaries micro funnel from stored funnel info to either seat selection or
 * a confirmation screen. Each step runs an interactor through the executor and handles its Either
 * result in a callback. initPresenter loads the funnel info. Without an add-ancillaries response,
 * the view goes to seat selection; with one, the presenter takes the payment-result path, which
 * saves the response and then shows the mapped confirmation. A Left result on either path is
 * thrown as an exception rather than shown. clear is a separate fire-and-forget call that runs the
 * clearing interactor.
 */
package com.caltarix.ancillaries.presentation.checkin

import com.caltarix.ancillaries.domain.interactor.common.ClearCheckinMicroFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.GetAncillariesFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.SetSeatsPaymentResponseInteractor
import com.caltarix.ancillaries.presentation.checkin.mapper.MicroFunnelResultMapper
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import java.security.InvalidParameterException

class CheckInAncillariesFunnelPresenter(
    private val view: View,
    private val paymentPageNavigator: Page<AncillariesSelectedParameters>,
    private val mapper: MicroFunnelResultMapper,
    private val setSeatsPaymentResponseInteractor: SetSeatsPaymentResponseInteractor,
    private val getAncillariesFunnelInfoInteractor: GetAncillariesFunnelInfoInteractor,
    private val clearCheckinMicroFunnelInfoInteractor: ClearCheckinMicroFunnelInfoInteractor,
    private val executor: Executor
) {
    fun initPresenter() {
        executor.enqueueAndDispatch({
            getAncillariesFunnelInfoInteractor()
        }) {
            when (it) {
                is Either.Left -> manageNoBookingSetError(it.value)
                is Either.Right -> {
                    when (val addAncillariesResponse = it.value.addAncillariesResponse) {
                        null -> view.navigateToSeatSelection()
                        else -> processPaymentResult(addAncillariesResponse)
                    }
                }
            }
        }
    }

    fun navigateToPayment(selectedData: AncillariesSelectedParameters) {
        paymentPageNavigator.navigate(selectedData)
    }

    private fun configureResultScreen(apiResponse: AddAncillariesResponse): MicroFunnelResultConfirmationViewModel {
        return mapper.mapToConfirmationScreenUiModel(apiResponse)
    }

    /**
     * The view only gets the confirmation after the interactor returns Right. The confirmation
     * model is mapped from the status passed in, not from the interactor's returned value.
     */
    fun processPaymentResult(status: AddAncillariesResponse) {
        executor.enqueueAndDispatch({
            setSeatsPaymentResponseInteractor(status)
        }) { result ->
            when (result) {
                is Either.Left -> manageNoBookingSetError(result.value)
                is Either.Right -> result.value.also {
                    view.navigateToConfirmation(configureResultScreen(status))
                }
            }
        }
    }

    /**
     * Any DomainError from either load becomes an exception thrown inside the executor callback.
     * Its message is the error's string form, so the failure is never shown as a screen state.
     */
    private fun manageNoBookingSetError(error: DomainError) {
        throw InvalidParameterException("$error")
    }

    fun clear() {
        // The callback is empty, so the clearing interactor's result, success or failure, is
        // ignored.
        executor.enqueueAndDispatch(clearCheckinMicroFunnelInfoInteractor::invoke) {
            // NO true operation
        }
    }

    interface View {
        fun navigateToSeatSelection()
        fun navigateToConfirmation(confirmationViewModel: MicroFunnelResultConfirmationViewModel)
    }
}
