/*
 * Returns from the payment screen: calling it asks the fragment's router to go back.
 */
package garnofen.core.ui.modules.payment.presenter

import garnofen.core.ui.modules.payment.PaymentFragment

internal class PaymentPresenterInitNavButtonClosure(private val fragment: PaymentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.router.paymentBack()
    }
}
