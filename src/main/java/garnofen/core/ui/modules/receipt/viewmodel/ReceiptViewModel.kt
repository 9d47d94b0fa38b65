/*
 * Connects the receipt screen to the use case and router. init saves the booking in the
 * background, the accessors read straight from the use case, and both close and back route out
 * with the reservation details.
 */
package garnofen.core.ui.modules.receipt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch

internal class ReceiptViewModel(
    private val useCase: ReceiptUseCase,
    private val router: ReceiptRouterInterface,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    fun init(categoryClassId: Int) {
        // Fire-and-forget on the IO dispatcher: callers do not wait for the save, and it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcherProvider.io) {
            useCase.saveBooking(categoryClassId)
        }
    }

    fun sessionData(): SessionData {
        return useCase.sessionData()
    }

    fun receiptInfo(): ReceiptInfo {
        return useCase.receiptInfo()
    }

    fun closeReceipt() {
        router.closeReceipt(useCase.reservationDetails())
    }

    /**
     * Back behaves exactly like closeReceipt.
     */
    fun onBackPressed() {
        router.closeReceipt(useCase.reservationDetails())
    }

    fun categoryClassType(): String {
        return useCase.categoryClass()
    }
}
