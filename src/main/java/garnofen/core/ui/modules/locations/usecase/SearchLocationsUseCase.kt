/*
 * Runs a query search on LocationsAPI2 and turns each matched location detail into a Location. On
 * success it returns that list, which is empty when the response has no matches. On failure,
 * handleFailure maps an IOException to a new IOException and any other exception to a
 * GarnofenSDK.ConnectionError.
 */
package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.core.data.scope.Location
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.Result
import java.io.IOException

class SearchLocationsUseCase(
    private val locationsAPI2: LocationsAPI2
) {

    suspend fun searchByCoordinates(coordinates: String): Result<List<Location>> {
        val locations = mutableListOf<Location>()
        val result = locationsAPI2.executeSearchByQuery(coordinates)

        if (result is Result.Success<LocationSearchRS>) {
            val locationDetails = result.data.matchedLocations?.locationDetail

            // A null matchedLocations or locationDetail leaves the list empty, and the result is
            // still Success.
            locationDetails?.let {
                locations.addAll(it.map { locationDetail -> Location(locationDetail) })
            }
        } else {
            return handleFailure((result as Result.Error).exception)
        }

        return Result.Success(locations)
    }

    private fun handleFailure(exception: Throwable): Result<List<Location>> =
        when (exception) {
            is IOException -> Result.Error(IOException())
            else -> Result.Error(GarnofenSDK.ConnectionError("Failure to load coordinates"))
        }
}
