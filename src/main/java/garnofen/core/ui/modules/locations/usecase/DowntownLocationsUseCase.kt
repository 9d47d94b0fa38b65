/*
 * Fills in coordinates for a Location that has an external id but a "0.0" latitude or longitude,
 * fetching them from LocationsAPI2 with that id. buildDowntownCoordinates returns null when no
 * lookup applies or the call does not succeed. Otherwise it returns the same Location object,
 * updated in place.
 */
package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result

class DowntownLocationsUseCase(
    private val locationsAPI2: LocationsAPI2
) {

    suspend fun buildDowntownCoordinates(location: Location): Location? {
        val ctUtil = location.externalId ?: ""
        // For example, latitude "0.0", longitude "12.5" and a present id make this false, so the
        // fetch runs. Two non-"0.0" values skip it.
        if (notValid(location.latitude, location.longitude, ctUtil)) return null

        return when (val result = locationsAPI2.fetchCTUtils(ctUtil)) {
            is Result.Success -> buildLocation(result, location)
            else -> null
        }
    }

    private fun buildLocation(
        success: Result.Success<UtilRS>,
        location: Location
    ): Location {
        // Changes the caller's own Location instance and also marks its codeContext as "GEO".
        location.latitude = success.data.result.lat
        location.longitude = success.data.result.lng
        location.codeContext = "GEO"

        return location
    }

    // A lookup is only needed when an id is present and one of the coordinates is missing ("0.0")
    private fun notValid(latitude: String?, longitude: String?, ctUtil: String?): Boolean {
        return ctUtil.isNullOrEmpty() || (latitude != "0.0" && longitude != "0.0")
    }

}
