/*
 * Reads the load outcome from an AtomicReference shared with AvailabilityViewModelInitLoadClosure,
 * so the outcome must already be stored there when this runs.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Sets up filters and shows the results on success, otherwise reports the failure.
internal class AvailabilityViewModelInitAvailabilityResultClosure(
    private val initClosure: AvailabilityViewModelInitLoadClosure,
    private val availabilityResult: AtomicReference<Result<*>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = availabilityResult.get()
        if (result is Result.Success<*>) {
            // Filter updates are subscribed before the first results are published, so later
            // filter changes re-sort them.
            initClosure.model.initFilters(initClosure.sortType)
            // The success payload must be a VehAvailRateRS, or this cast throws.
            val data = (availabilityResult.get() as Result.Success<*>).data as VehAvailRateRS
            initClosure.model.handleResult(data)
        } else {
            // Every outcome that is not Success is treated as Result.Error.
            initClosure.model.handleFailure(result as Result.Error)
        }
    }
}
