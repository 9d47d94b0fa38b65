/*
 * Derives display values for a vehicle from an availability item. The name id is taken straight
 * from the item, while the image, passenger and bag values are returned only when the vehicle
 * group appears in a fixed list of lowercase group names.
 */
package garnofen.core.ui.modules.filters.carSize

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * Mapper for car groups
 */
internal object VehicleFilterMapper {

    const val SMALL = "Small"
    const val MEDIUM = "Medium"
    const val LARGE = "Large"
    const val SUV = "SUV"
    const val FULL_SIZE = "Fullsize"
    const val LUXURY = "Luxury"
    const val PREMIUM = "Premium"

    /**
     * Matching uses List.contains on strings, so it is exact and case-sensitive: "suv" is found
     * but "SUV" is not.
     */
    private var sizes = listOf(
        "mini",
        "economy",
        "compact",
        "suv",
        "estate",
        "standard",
        "intermediate",
        "5seatcarrier",
        "7seatcarrier",
        "9seatcarrier",
        "minivan",
        "fullsize",
        "luxury",
        "premium",
        "cargovan",
        "convertible",
        "scooter",
        "truck",
        "exotic"
    )

    fun localisedNameByGroup(availabilityItem: AvailabilityItem): Int {
        return availabilityItem.localisedCategoryClassNameId()
    }

    fun carImageUrlByGroup(availabilityItem: AvailabilityItem): String? {
        // A null vehicle or group fails the check and gives an empty string, but a listed group
        // with a null picture still gives null.
        return if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.picture else ""
    }

    fun passengersByGroup(availabilityItem: AvailabilityItem): Int? {
        // An unlisted group gives 0, while a listed group with no passenger count gives null, so
        // callers must handle both.
        return if (sizes.contains(availabilityItem.vehicle?.group)) {
            availabilityItem.vehicle?.noPassengers
        } else 0
    }

    fun bagsByGroup(availabilityItem: AvailabilityItem): Int? {
        return if (sizes.contains(availabilityItem.vehicle?.group)) {
            availabilityItem.vehicle?.noBags
        } else 0
    }
}
