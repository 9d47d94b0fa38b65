/*
 * Supplies the current time as a function value, returning a new Date on every call.
 */
package com.caltarix.ancillaries.mocks

import java.util.Date

internal object FlightBookingMocksNowClosure : () -> Date {
    override fun invoke(): Date = Date()
}
