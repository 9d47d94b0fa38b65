/*
 * Drives the vehicle availability list screen by publishing AvailabilityUiState values through a
 * state flow that starts at Loading. init clears both filter stores and starts
 * AvailabilityViewModelInitLoadClosure on the IO dispatcher. The result and failure closures in
 * this package then call back into handleResult or handleFailure. After a successful load,
 * initFilters re-sorts the items and republishes them whenever the session filters emit. The
 * remaining getters hand the screen the collaborators it needs.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.logging.LogsProxy
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.tagging.Tagging
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext

class AvailabilityViewModel(
    internal val dispatchers: CoroutinesDispatcherProvider,
    internal val appConfigsRepository: AppConfigsRepository,
    internal val filtersInteractor: FiltersInteractor,
    private val addRecentSearchUseCase: AddRecentSearchUseCase,
    private val sessionData: SessionData,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    internal val connectivityManager: ConnectivityManager,
    private val logsProxy: LogsProxy,
    private val ctSettings: CTSettings,
    private val ratingsUseCase: RatingsUseCase,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    internal val clientId: String
) : ViewModel() {

    /**
     * Internal rather than private, so code in this module can write it; it holds Loading until a
     * load outcome replaces it.
     */
    internal val _uiState = MutableStateFlow<AvailabilityUiState>(AvailabilityUiState.Loading)
    val uiState: StateFlow<AvailabilityUiState> = _uiState.asStateFlow()

    fun init(sortType: String) {
        // Both filter stores are cleared before loading, so no filters from an earlier search are
        // applied to the new results.
        filtersInteractor.clearAllFilters()
        sessionData.filters().clear()
        viewModelScope.launch(dispatchers.io, block = AvailabilityViewModelInitLoadClosure(this, sortType))
    }

    suspend fun loadLanguage(language: String?) {
        appConfigsRepository.getLanguages(language)
    }

    /**
     * Builds the items from the response first, because both the emptiness check and the sorting
     * read what buildAvail produced.
     */
    suspend fun handleResult(rs: VehAvailRateRS) {

        filtersInteractor.buildAvail(rs)

        // With no items, EmptyList is published and the search is not stored as a recent search.
        if (filtersInteractor.getAvailabilityItems().isEmpty()) {
            withContext(dispatchers.main) {
                _uiState.value = AvailabilityUiState.EmptyList
            }
            return
        }

        addRecentSearchUseCase.addSearch()

        withContext(dispatchers.main) {
            // Always sorts by "RECOMMENDED", whatever sort type init received; the sort type
            // passed to init is only used later by filter updates.
            val items = filterAvailabilityItems("RECOMMENDED")
            _uiState.value = AvailabilityUiState.Success(items)
        }
    }

    /**
     * Searches the original, unfiltered items for the zero-excess counterpart, using the item's
     * zeroExcessId. A missing extensions block or id becomes 0, so the id "0" is searched.
     */
    fun isZeroExcessBaseCar(availabilityItem: AvailabilityItem): Boolean {
        val zeroExcessCar = zeroExcessFilterUseCase.findCarByZERefId(
            filtersInteractor.getOriginalAvailabilityItems(),
            (availabilityItem.extensions?.zeroExcessId ?: 0).toString()
        )

        // Both session fields are written even when no counterpart is found, in which case the
        // base rental item is set to null.
        sessionData.transport().apply {
            baseRentalItem(zeroExcessCar)
            rentalItem(availabilityItem)
        }

        return zeroExcessCar != null
    }

    fun filterAvailabilityItems(sort: String): List<VehicleType> {
        return filtersInteractor.filterAvailabilityItems(sort)
    }

    /**
     * An IOException publishes Error, and any other exception publishes EmptyResult. Unlike
     * handleResult, the value is set on the calling thread.
     */
    internal fun handleFailure(e: Result.Error) {
        if (e.exception is IOException) {
            _uiState.value = AvailabilityUiState.Error
        } else {
            _uiState.value = AvailabilityUiState.EmptyResult
        }
    }

    /**
     * Converts the reactive filters observable into a flow. Upstream work runs on IO, and each
     * emission re-filters using the sort captured here. Collection ends when viewModelScope is
     * cancelled.
     */
    internal fun initFilters(sort: String) {
        sessionData.filters().filtersObservable
            .asFlow()
            .flowOn(dispatchers.io)
            .onEach { filterResults(sort) }
            .launchIn(viewModelScope)
    }

    /**
     * Chooses between the two states by whether any items were built, not by the size of the
     * filtered list, so filters that match nothing still publish Filtered.
     */
    private fun filterResults(sort: String) {
        if (filtersInteractor.getAvailabilityItems().isNotEmpty()) {
            val items = filterAvailabilityItems(sort)
            _uiState.value = AvailabilityUiState.Filtered(items)
        } else {
            _uiState.value = AvailabilityUiState.EmptyFilteredResult
        }
    }

    fun filtersCount(): Int = sessionData.filters().checkedCount

    // Public getters
    fun sessionData(): SessionData = sessionData
    fun tagging(): Tagging = logsProxy.tagging
    fun ctSettings(): CTSettings = ctSettings
    /**
     * True only when the session holds a pickup location.
     */
    fun isPickupLocationAvailable(): Boolean = sessionData.rentalCore().mPickupLocation != null
    fun filtersInteractor(): FiltersInteractor = filtersInteractor
    fun ratingsUseCase(): RatingsUseCase = ratingsUseCase
    fun classCategoryTypeResolver(): ClassTypeCategoryResolver = classTypeCategoryResolver
}
