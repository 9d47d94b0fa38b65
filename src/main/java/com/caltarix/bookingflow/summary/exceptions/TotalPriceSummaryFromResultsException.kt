/*
 * An exception that carries only a message, with no cause or extra fields.
 */
package com.caltarix.bookingflow.summary.exceptions

class TotalPriceSummaryFromResultsException(message: String) : Exception(message)
