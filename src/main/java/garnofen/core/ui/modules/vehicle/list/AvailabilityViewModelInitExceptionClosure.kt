/*
 * Turns an exception caught during loading into Result.Error for handleFailure, which shows Error
 * for an IOException and EmptyResult otherwise.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.utils.Result
import kotlinx.coroutines.CoroutineScope

internal class AvailabilityViewModelInitExceptionClosure(
    private val initClosure: AvailabilityViewModelInitLoadClosure,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = Result.Error(e)
        initClosure.model.handleFailure(result)
    }
}
