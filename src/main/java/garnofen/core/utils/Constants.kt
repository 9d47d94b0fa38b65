package garnofen.core.utils

/**
 * The driver age bands of the search: young drivers (18 to 29) and senior drivers (70 and over)
 * give their age, anyone in between is counted as 30.
 */
object Constants {
    val YOUNG_DRIVER_RANGE = 18..29
    val MIDDLE_DRIVER_RANGE = 30..69
    val ELDER_DRIVER_RANGE = 70..99
}
