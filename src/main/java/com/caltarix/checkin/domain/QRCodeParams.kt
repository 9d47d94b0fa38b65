package com.caltarix.checkin.domain

/**
 * Parameters of the QR page: the address of the boarding pass QR image to show.
 */
data class QRCodeParams(val url: String)
