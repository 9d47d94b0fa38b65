package com.caltarix.ancillaries.utils.exceptions

/**
 * Reported, never thrown, when the pricing breakdown of a booking is missing or inconsistent; the
 * message names the booking.
 */
class PricingBreakdownException(bookingId: String) : Exception("Pricing breakdown problem for booking $bookingId")
