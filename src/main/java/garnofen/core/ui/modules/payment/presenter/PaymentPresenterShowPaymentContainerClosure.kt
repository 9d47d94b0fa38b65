/*
 * Runnable that reveals the user input fields and hides the loading spinner together, so the two
 * never show at once.
 */
package garnofen.core.ui.modules.payment.presenter

import android.view.View
import garnofen.core.databinding.CtPaymentPageBinding

internal class PaymentPresenterShowPaymentContainerClosure(private val binding: CtPaymentPageBinding) : Runnable {
    override fun run() {
        binding.paymentFields.userContainer.visibility = View.VISIBLE
        binding.loading.userSpinner.visibility = View.GONE
    }
}
