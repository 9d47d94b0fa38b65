/*
 * Groups the name id, image URL and passenger and bag counts that an option carries.
 */
package garnofen.core.ui.modules.filters.carSize

data class VehicleFiltersData(
    val localisedNameId: Int,
    val vehicleImageUrl: String?,
    val numberOfPassengers: Int?,
    val numberOfBags: Int?
)
