/*
 * Localizable keys for the boarding pass screen, held as string constants in one object. They
 * cover the title and the labels for name, date, flight, airline, times and seat.
 */
package com.caltarix.checkin.view

object BoardingPassKeys {
    const val BOARDING_PASS_TITLE = "boarding_pass_boardingpass_title"
    const val LABEL_NAME = "boarding_pass_boardingpass_name"
    const val LABEL_DATE = "boarding_pass_boardingpass_date"
    const val LABEL_FLIGHT_NO = "boarding_pass_boardingpass_flightno"
    const val LABEL_AIRLINE = "boarding_pass_boardingpass_airline"
    const val LABEL_BOARDING_TIME = "boarding_pass_boardingpass_boardingtime"
    const val LABEL_DEPARTURE_TIME = "boarding_pass_boardingpass_departure"
    const val LABEL_ARRIVAL_TIME = "boarding_pass_boardingpass_arrival"
    const val LABEL_SEAT = "boarding_pass_boardingpass_seat"
}
