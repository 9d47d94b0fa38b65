package com.caltarix.dataodigeo.accommodation.net.controller

import java.net.URL

/**
 * The hotel offer page of a booking's destination, as the hotels endpoint answers it.
 */
data class AttachmentHotel(var url: URL)
