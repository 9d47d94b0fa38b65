/*
 * Groups per-passenger check-in entries with a check-in URL that can be reassigned after
 * construction and two availability flags that default to false.
 */
package com.caltarix.domain.checkin.model

data class CheckInDomainModel(val checkInInformation: List<CheckInInformation>?,
                              var requestCheckInUrl: String? = null,
                              val automaticAvailable: Boolean = false,
                              val isAvailable: Boolean = false)
