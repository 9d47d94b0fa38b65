/*
 * Records one passenger's check-in outcome for one flight section; the mobile boarding pass can be
 * attached later and is null by default.
 */
package com.caltarix.domain.checkin.model

import com.caltarix.domain.entities.mytrips.FlightSection

data class CheckInInformation(val section: FlightSection,
                              val passengerName: String,
                              val status: CheckInStatus,
                              val boardingPassId: String,
                              val pkPassUrl: String?,
                              var boardingPassMobile: BoardingPassMobile? = null)
