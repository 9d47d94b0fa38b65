/*
 * Models the closed set of boarding pass states, each carrying a display message, a color id and a
 * fixed importance from 1 for Available to 7 for Suspended.
 */
package com.caltarix.presentation.checkin

/**
 * The private constructor lets only the subclasses nested here extend this class.
 */
sealed class BoardingPassStatus private constructor(
    val message: String,
    val colorId: Int,
    val importance: Int
) {
    /**
     * msg and color pass up as message and colorId, so both names read the same values.
     */
    data class Available(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 1)
    data class SentEmail(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 2)

    data class AvailableSoon(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 3)

    data class CheckInNotOpened(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 4)
    data class PendingContactAirline(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 5)

    data class Failed(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 6)
    data class Suspended(val msg: String, val color: Int) : BoardingPassStatus(msg, color, 7)
}
