/*
 * Carries the status, rental core and driver age of an availability request.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

data class VehAvailRQCore(
    val status: String?,
    val vehRentalCore: VehRentalCore,
    val age: String?
)
