/*
 * Click listener that opens the terms and conditions through the presenter's router.
 */
package garnofen.core.ui.modules.payment.presenter

import android.view.View
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.databinding.CtPaymentPageBinding

internal class PaymentPresenterSetupLinkTextTermsConditionsClosure(
    val info: Info,
    val presenter: PaymentPresenter,
    val binding: CtPaymentPageBinding
) : View.OnClickListener {
    /**
     * Uses the info captured at construction, so one listener always opens the same terms.
     */
    override fun onClick(view: View?) {
        presenter.router.openTermsAndConditions(info)
    }
}
