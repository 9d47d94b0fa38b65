package garnofen.core.ui.modules.extras.submodule.widget

/**
 * Helper class to facilitate the evaluation of the code provided with extras items
 * in order to appropriately apply control limits on the Increment/Decrement View
 *
 */
internal object ExtrasEquipmentTypeMapper {

    const val NAVIGATION_SYSTEM = "13"

    const val CHILD_SEAT_0__TO_12_MONTHS = "7"

    const val CHILD_SEAT_1_TO_3_YEARS = "8"

    const val CHILD_SEAT_4_TO_7_YEARS = "9"

    const val CHILD_BOOSTER_SEAT = "9.EQP"

    const val ADDITIONAL_DRIVER = "101.EQP"

    const val DEFAULT_MAX_VALUE = 1

    /**
     * Maximum possible value of extras
     */
    fun maxValue(equipType: String): Int {
        // Codes listed here, including "3", may be chosen up to four times; any other code,
        // including unknown ones, is capped at one.
        return when (equipType) {
            "3",
            CHILD_SEAT_0__TO_12_MONTHS,
            CHILD_SEAT_1_TO_3_YEARS,
            CHILD_SEAT_4_TO_7_YEARS,
            CHILD_BOOSTER_SEAT,
            ADDITIONAL_DRIVER -> 4
            else -> DEFAULT_MAX_VALUE
        }
    }

    /**
     * Minimum possible value of extra
     */
    fun minValue(included: Boolean): Int {
        // An extra included in the rate can never be reduced below one, so the customer cannot
        // remove it.
        return if (included) 1 else 0
    }
}
