package garnofen.core.ui.modules.vehicle.list

import garnofen.core.utils.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a thrown exception in Result.Error so it reaches the same handling as a returned error.
 */
internal class AvailabilityViewModelInitClosure1x3(
    private val initClosure: AvailabilityViewModelInitClosure,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = Result.Error(e)
        initClosure.model.handleFailure(result)
    }
}
