/*
 * Holds one departure and destination pair, and either side may be null.
 */
package com.caltarix.presentation.bookingflow.topbrief.model

data class SegmentPair(val departure: String?, val destination: String?)
