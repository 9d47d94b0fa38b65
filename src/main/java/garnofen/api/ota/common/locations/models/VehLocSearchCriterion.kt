/*
 * Search filters that are all optional and null by default, so callers set only the ones they use.
 */
package garnofen.api.ota.common.locations.models

/**
 * Latitude and longitude are held as strings, not numbers.
 */
data class VehLocSearchCriterion(
    val exactMatch: String? = null,
    val importanceType: String? = null,
    val text: String? = null,
    val iata: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
)
