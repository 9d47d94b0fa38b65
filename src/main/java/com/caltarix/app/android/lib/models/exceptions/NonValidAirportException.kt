/*
 * Exception that carries the rejected Location and uses its toString() as the message.
 */
package com.caltarix.app.android.lib.models.exceptions

import com.caltarix.domain.entities.Location

data class NonValidAirportException(
    val location: Location
) : Exception(location.toString())
