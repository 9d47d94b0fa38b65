package com.caltarix.presentation.bookingflow.passenger

/**
 * Ignores the result of adding a baggage option.
 */
internal object PassengerPresenterOnBaggageOptionHasBeenAddedClosure : (Unit) -> Unit {
    /**
     * Left empty on purpose, so a completed add triggers nothing.
     */
    override fun invoke(it: Unit) {
    }
}
