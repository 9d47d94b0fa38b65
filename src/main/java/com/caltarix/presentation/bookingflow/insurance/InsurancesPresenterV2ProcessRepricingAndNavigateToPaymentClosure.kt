/*
 * Wraps a presenter call as a no-argument function that calls continueFlow with the two values
 * captured at construction.
 */
package com.caltarix.presentation.bookingflow.insurance

internal class InsurancesPresenterV2ProcessRepricingAndNavigateToPaymentClosure(
    private val presenter: InsurancesPresenterV2,
    private val insuranceCurrentPrice: Double,
    private val repricingValue: Double
) : () -> Unit {
    override fun invoke() {
        presenter.continueFlow(insuranceCurrentPrice, repricingValue)
    }
}
