/*
 * Turns CarGroup enum values into lowercase category keys, then maps those keys to localised
 * string resources and to a sort rank. Callers feed carClassGroupType's output into the other two
 * functions, so the key strings must match exactly across all three when blocks. Elite variants
 * fold into their base key, and several SUV-like groups, midsize among them, share "suv".
 */
package garnofen.core.utils.classtypes

import garnofen.api.common.Enumerable.CarGroup
import garnofen.core.R

object LocalClassTypeCategoryResolver {

    /**
     * Standardises the set of possible Cartrwawler Car Group Types
     */
    @JvmStatic
    fun carClassGroupType(carGroup: CarGroup): String {
        // Any unlisted group gives "Unknown", which is capitalised and so matches no key below; it
        // localises to vehicle_pickup_unknown and ranks 0.
        return when (carGroup) {
            CarGroup.mini,
            CarGroup.mini_elite -> "mini"
            CarGroup.compact,
            CarGroup.compat_elite -> "compact"
            CarGroup.economy,
            CarGroup.economy_elite -> "economy"
            CarGroup.intermediate,
            CarGroup.intermediate_elite -> "intermediate"
            CarGroup.standard,
            CarGroup.standard_elite -> "standard"
            CarGroup.fullsize,
            CarGroup.fullsize_elite -> "fullsize"
            CarGroup.luxury,
            CarGroup.luxury_elite -> "luxury"
            CarGroup.premium -> "premium"
            CarGroup.minivan -> "minivan"
            CarGroup.cargovan -> "cargovan"
            CarGroup.convertible -> "convertible"
            CarGroup.estate -> "estate"
            CarGroup.special -> "special"
            CarGroup.suv,
            CarGroup.midsize,
            CarGroup.small_SUV,
            CarGroup.medium_SUV,
            CarGroup.large_SUV,
            CarGroup.exotic_SUV -> "suv"
            // Carrier keys start with a digit, so seven_seat_carrier becomes "7seatcarrier", the
            // exact literal matched in both functions below.
            CarGroup.five_seat_carrier -> "5seatcarrier"
            CarGroup.seven_seat_carrier -> "7seatcarrier"
            CarGroup.nine_seat_carrier -> "9seatcarrier"
            CarGroup.small_medium_truck,
            CarGroup.large_truck -> "truck"
            // moped uses the "scooter" key, so it localises to Size_Scooter and ranks 17.
            CarGroup.moped -> "scooter"
            CarGroup.exotic -> "exotic"
            else -> "Unknown"
        }
    }

    /**
     * Get the car type string name from string resources
     */
    @JvmStatic
    fun localisedCarClassName(classType: String): Int {
        // Matching is exact and case-sensitive. Any unrecognised key, "Unknown" included, falls
        // back to vehicle_pickup_unknown.
        return when (classType) {
            "mini" -> R.string.Size_Mini
            "compact" -> R.string.Size_Compact
            "economy" -> R.string.Size_Economy
            "intermediate" -> R.string.Size_Intermediate
            "standard" -> R.string.Size_Standard
            "fullsize" -> R.string.Size_Fullsize
            "luxury" -> R.string.Size_Luxury
            "premium" -> R.string.Size_Premium
            "minivan" -> R.string.Size_Minivan
            "cargovan" -> R.string.Size_Cargovan
            "convertible" -> R.string.Size_Convertible
            "estate" -> R.string.Size_Estate
            "suv" -> R.string.Size_SUV
            "5seatcarrier" -> R.string.Size_5seatcarrier
            "7seatcarrier" -> R.string.Size_7seatcarrier
            "9seatcarrier" -> R.string.Size_9seatcarrier
            "scooter" -> R.string.Size_Scooter
            "truck" -> R.string.Size_Truck
            "exotic" -> R.string.Size_Exotic
            else -> R.string.vehicle_pickup_unknown
        }
    }

    /**
     * Gives each category key a distinct position from 1 for "mini" to 19 for "exotic", and 0 for
     * anything unrecognised, so in an ascending sort unknown keys come before all known ones. The
     * rank order differs from the order of carClassGroupType's branches: for example "suv" ranks
     * 4, ahead of "standard" at 6.
     */
    @JvmStatic
    fun carClassGroupRank(classType: String): Int {
        return when (classType) {
            "mini" -> 1
            "economy" -> 2
            "compact" -> 3
            "suv" -> 4
            "estate" -> 5
            "standard" -> 6
            "intermediate" -> 7
            "5seatcarrier" -> 8
            "7seatcarrier" -> 9
            "9seatcarrier" -> 10
            "minivan" -> 11
            "fullsize" -> 12
            "luxury" -> 13
            "premium" -> 14
            "cargovan" -> 15
            "convertible" -> 16
            "scooter" -> 17
            "truck" -> 18
            "exotic" -> 19
            else -> 0
        }
    }
}
