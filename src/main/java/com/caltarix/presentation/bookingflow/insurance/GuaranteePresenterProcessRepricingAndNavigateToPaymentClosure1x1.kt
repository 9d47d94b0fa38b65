package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface

/**
 * Deferred action run after repricing; it captures the prices so navigation passes the values from
 * when it was built.
 */
internal class GuaranteePresenterProcessRepricingAndNavigateToPaymentClosure1x1(
  private val presenter: GuaranteePresenter,
  private val insuranceCurrentPrice: Double,
  private val repricingValue: Double
) : Function0<Unit> {

  /**
   * Values are reset before leaving; the navigator cast throws if it is not an
   * InsurancesNavigatorInterface.
   */
  override fun invoke() {
    presenter.resetValues()
    (presenter.navigator as InsurancesNavigatorInterface).navigateToNext(
      insuranceCurrentPrice,
      repricingValue
    )
  }
}
