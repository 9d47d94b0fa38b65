/*
 * Holds the residency list for the provinces screen and narrows it as the user types. init loads
 * the full list into uiState. queryResidencies then filters one fetched list against each settled
 * query. storeProvince records the chosen key.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProvincesViewModel(private val provinceUseCase: ProvincesUseCase) :
    ViewModel() {
    private val _uiState: MutableStateFlow<List<SearchListItem.ResidencyUiData>> = MutableStateFlow(emptyList())
    val uiState: StateFlow<List<SearchListItem.ResidencyUiData>>
        get() = _uiState

    fun init() {
        viewModelScope.launch {
            val residencies = provinceUseCase.residencies()
            // A null result leaves the previous list in place, which starts out empty.
            residencies?.let { _uiState.value = it }
        }
    }

    @FlowPreview
    fun queryResidencies(query: Flow<String>) {
        // This list is fetched once, when the query flow is attached, and every later query
        // filters this same list instead of fetching again.
        val residencies = provinceUseCase.residencies()
        query
            .distinctUntilChanged()
            .debounce(200L)
            .onEach {
                residencies?.let { listItems ->
                    _uiState.value = provinceUseCase.filteredResidencies(it, listItems)
                }
            }.launchIn(viewModelScope)
    }

    fun storeProvince(key: String) {
        // Both calls run synchronously on the caller's thread, and the key is stored before
        // premium insurance is added.
        provinceUseCase.storeProvince(key)
        provinceUseCase.addPremiumInsurance()
    }

    fun shouldShowDisclaimer(): Boolean = provinceUseCase.shouldShowDisclaimer()

}
