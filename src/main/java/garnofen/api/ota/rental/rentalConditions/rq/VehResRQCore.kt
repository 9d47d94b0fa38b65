/*
 * Pairs a status and a customer primary code with the VehRentalCore taken from the availability
 * models.
 */
package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore

data class VehResRQCore(
        val status: String,
        val vehRentalCore: VehRentalCore,
        val customerPrimaryCode: String
)
