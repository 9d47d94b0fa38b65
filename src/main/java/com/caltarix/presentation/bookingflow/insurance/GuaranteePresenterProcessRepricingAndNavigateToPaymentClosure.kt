/*
 * Deferred action that resets the presenter's values and then navigates onward with the insurance
 * price and repricing value captured at construction.
 */
package com.caltarix.presentation.bookingflow.insurance

internal class GuaranteePresenterProcessRepricingAndNavigateToPaymentClosure(
  private val presenter: GuaranteePresenter,
  private val insuranceCurrentPrice: Double,
  private val repricingValue: Double
) : Function0<Unit> {

  /**
   * Values are reset before leaving.
   */
  override fun invoke() {
    presenter.resetValues()
    presenter.navigateToNext(insuranceCurrentPrice, repricingValue)
  }
}
