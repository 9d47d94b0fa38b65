/*
 * Check-in availability flags, an optional request URL and optional information sections.
 */
package com.caltarix.data.net.model

import java.net.URL

data class CheckIn(
        var requestCheckinUrl: URL? = null,
        var checkinInformation: List<Section>? = null,
        var automaticAvailable: Boolean = false,
        var available: Boolean = false
)
