/*
 * Reports a failed load by handing the outcome stored in the shared reference to handleFailure.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class AvailabilityViewModelInitLoadFailureClosure(
    private val initClosure: AvailabilityViewModelInitLoadClosure,
    private val result: AtomicReference<Result<*>?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The reference must hold a Result.Error at this point, or the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        initClosure.model.handleFailure(result.get() as Result.Error)
    }
}
