/*
 * Holds the request body that BookingService.requestReservationsDetails posts as JSON to look up
 * an existing vehicle reservation.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

data class VehicleReservationLookupRQ(
        val version: String,
        val target: String,
        val primaryLangID: String,
        val pos: Pos,
        val vehRetResRQCore: VehRetResRQCore,
        val engine: Engine
)
