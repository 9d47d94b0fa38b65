/*
 * Turns a stream of typed search text into location search UI states and passes navigation
 * requests on to the router. Each query is run through the use case on the io dispatcher. The
 * result is turned into a data state, a connection-error state or an empty state and published
 * through uiState. Collection starts in searchByQuery and lasts until viewModelScope is cancelled.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.model.SearchLocationsUiState
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.io.IOException

class SearchLocationsViewModel constructor(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val useCase: SearchLocationsUseCase,
    private val router: SearchLocationsRouter
) : ViewModel() {

    private val _uiState = MutableLiveData<SearchLocationsUiState>()
    val uiState: LiveData<SearchLocationsUiState>
        get() = _uiState

    @ExperimentalCoroutinesApi
    @FlowPreview
    fun searchByQuery(query: Flow<String>) {
        // Consecutive duplicate queries are skipped, and only text longer than two characters goes
        // on, so "ab" is dropped while "abc" searches once 200 ms pass with no newer text; flowOn
        // moves these upstream steps, including the use-case call, onto the io dispatcher.
        query
            .distinctUntilChanged()
            .filter { it.length > 2 }
            .debounce(200L)
            .onEach {
                val result = useCase.searchByCoordinates(it)
                withContext(coroutinesDispatcherProvider.main) {
                    if (result is Result.Success) {
                        emitUiState(
                            SearchLocationsUiState(data = result.data)
                        )
                    } else {
                        // Any result that is not Success is handled as an Error, and its exception
                        // picks the state.
                        handleFailure((result as Result.Error).exception)
                    }
                }
            }
            .flowOn(coroutinesDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    private fun handleFailure(e: Exception) {
        // An IOException marks a connection error, and any other exception clears the data to
        // null.
        if (e is IOException) {
            emitUiState(SearchLocationsUiState(isConnectionError = true))
        } else {
            emitUiState(SearchLocationsUiState(data = null))
        }
    }

    private fun emitUiState(uiState: SearchLocationsUiState){
        // postValue can be called from any thread, and values posted before the main thread runs
        // collapse to the last one.
        _uiState.postValue(uiState)
    }

    fun navigateBack() {
        router.locationBack()
    }

    fun navigateOnLocationClicked(configData: LocationsConfigData, location: Location) {
        router.locationItemClicked(configData, location)
    }
}
