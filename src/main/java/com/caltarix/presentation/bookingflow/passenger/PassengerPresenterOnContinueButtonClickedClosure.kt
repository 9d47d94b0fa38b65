/*
 * Wraps a completion listener as a function value and calls it when invoked.
 */
package com.caltarix.presentation.bookingflow.passenger

internal class PassengerPresenterOnContinueButtonClickedClosure(private val onCompletedListener: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletedListener()
    }
}
