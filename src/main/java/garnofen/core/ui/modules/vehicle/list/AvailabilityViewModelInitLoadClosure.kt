/*
 * Runs the first availability load as a suspend function taking a coroutine scope. After a
 * connectivity check, it starts two repository calls at once, loads the language from the config
 * file's tag, then fetches availability. Results are handed to closures that run on the main
 * dispatcher and receive this object plus an AtomicReference holding the result.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class AvailabilityViewModelInitLoadClosure(
    val model: AvailabilityViewModel,
    val sortType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When offline, the error state is set directly and no request is started.
        if (!model.connectivityManager.isConnected) {
            model._uiState.value = AvailabilityUiState.ErrorNoInternetConnection
            return
        }
        // Both requests run in parallel; the config file is awaited first
        val configDef = scope.async { model.appConfigsRepository.load() }
        val appConfigDef = scope.async { model.appConfigsRepository.getConfigFile() }
        try {
            val config = appConfigDef.await()
            val loaded = AtomicReference<Result<*>?>()
            loaded.set(configDef.await())

            // This runs before the load result is checked, so the language loads even when loading
            // failed.
            model.loadLanguage(config.getTag(model.clientId))
            // Any non-Success result skips the availability fetch and goes to the failure closure.
            if (loaded.get() !is Result.Success<*>) {
                withContext(model.dispatchers.main, AvailabilityViewModelInitLoadFailureClosure(this, loaded))
                return
            }
            val availability = AtomicReference<Result<*>?>()
            availability.set(model.filtersInteractor.getAvailability())
            withContext(model.dispatchers.main, AvailabilityViewModelInitAvailabilityResultClosure(this, availability))
        } catch (e: Exception) {
            withContext(model.dispatchers.main, AvailabilityViewModelInitExceptionClosure(this, e))
        }
    }

}
