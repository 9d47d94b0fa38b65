/*
 * Bundles a booking id, JSON response text and payment total, read by ReceiptUseCase.
 */
package garnofen.core.ui.modules.receipt.model

import garnofen.core.ui.modules.payment.model.PaymentTotal

data class ReceiptInfo(
        val bookingId: String,
        val response: String,
        val paymentTotal: PaymentTotal
)
