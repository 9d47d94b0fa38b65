/*
 * Builds downtown locations for a given location on the IO dispatcher and publishes them as UI
 * state through LiveData for the view to observe. init starts a coroutine in the view model scope,
 * so the work is cancelled when the view model is cleared, and each call adds one more emission.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.locations.model.DowntownLocationsUiState
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DowntownViewModel(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val downtownLocationsUseCase: DowntownLocationsUseCase
) : ViewModel() {
    private val _downtownUiState = MutableLiveData<DowntownLocationsUiState>()

    val downtownUiState: LiveData<DowntownLocationsUiState>
        get() = _downtownUiState

    fun init(location: Location) {
        viewModelScope.launch(coroutinesDispatcherProvider.io) {
            val downtownLocations = downtownLocationsUseCase.buildDowntownCoordinates(location)

            withContext(coroutinesDispatcherProvider.main) {
                emitUiState(DowntownLocationsUiState(downtownLocations))
            }
        }
    }

    private fun emitUiState(downtownLocationsUiState: DowntownLocationsUiState) {
        // postValue hands the value to the main thread; if several are posted before delivery,
        // only the last reaches observers.
        _downtownUiState.postValue(downtownLocationsUiState)
    }
}
