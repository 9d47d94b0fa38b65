package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

class ZeroExcessFilterUseCase(private val ctSettings: CTSettings) {

    // Merges unique entries based on zeroExcess ID.
    fun merge(cars: List<AvailabilityItem>): List<AvailabilityItem> {
        // With the setting off, the list comes back unchanged, duplicates included.
        if (!ctSettings.isZeroExcessEnabled()) return cars

        val bestCars =
            cars.groupBy {
                // A zero or null zeroExcessId falls back to the reference id, so those cars stay
                // apart unless they share a reference; two cars with null on both end up in one
                // group.
                if (it.zeroExcessId != null && it.zeroExcessId != 0) it.zeroExcessId?.toString() else it.reference?.id
            }
                .map { carsGrouped ->
                    val car = carsGrouped.value
                    // Take first car with zeroexcess ID (can be more than one per group!)
                        .firstOrNull { (it.zeroExcessId ?: 0) > 0 }
                    // Or just take first
                        ?: carsGrouped.value.first()

                    car
                }

        return bestCars
    }

    fun findCarByZERefId(cars: List<AvailabilityItem>, refId: String): AvailabilityItem? {
        // Returns the first match by reference id, or null when none matches.
        val zeroExcessItem = cars.firstOrNull { it.reference?.id == refId }

        return zeroExcessItem
    }
}
