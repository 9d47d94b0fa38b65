/*
 * Carries the pickup and return times and locations of a rental request as strings that
 * VehRentalCoreSerializer copies into JSON.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

/**
 * The two text fields are written only when their matching code context is "GEO".
 */
data class VehRentalCore(val pickUpDateTime: String?,
                                val returnDateTime: String?,
                                val pickupCodeContext: String?,
                                val pickupLocationCode: String?,
                                val returnCodeContext: String?,
                                val returnLocationCode: String?,
                                val pickUpText: String?,
                                val returnText: String?)
