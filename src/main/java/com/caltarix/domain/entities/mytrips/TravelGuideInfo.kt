/*
 * Wraps the URL of a trip's travel guide.
 */
package com.caltarix.domain.entities.mytrips

import java.net.URL

data class TravelGuideInfo(
    val url: URL
)
