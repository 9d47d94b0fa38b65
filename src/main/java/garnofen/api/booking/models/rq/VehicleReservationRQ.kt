/*
 * Request body for making a vehicle reservation, posted by both requestVehicle and bookingRequest
 * in BookingService.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

data class VehicleReservationRQ(
        val version: String,
        val target: String,
        val primaryLangID: String,
        val pos: Pos,
        val vehResRQCore: VehResRQCore,
        val vehResRQInfo: VehResRQInfo,
        val engine: Engine
)
