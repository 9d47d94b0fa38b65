/*
 * Holds a CheckInResponse with optional url and pass count; isAvailable defaults to false.
 */
package com.caltarix.domain.booking

data class CheckInData(
    val checkInResponse: CheckInResponse,
    val url: String? = null,
    val boardingPassCount: Int? = null,
    val isAvailable: Boolean = false
)
