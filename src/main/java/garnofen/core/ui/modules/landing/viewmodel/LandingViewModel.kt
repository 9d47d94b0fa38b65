/*
 * Keeps the landing screen's state. On creation it loads the client's languages on the IO
 * dispatcher and posts Loading, then Success, to uiState. Each batch from the landing use case is
 * merged into a cached list and re-sorted. The recent-search stream also sets the USP flag.
 * Removal calls run on IO and return their Job.
 */
package garnofen.core.ui.modules.landing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase
import garnofen.core.ui.modules.landing.usecase.LandingUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class LandingViewModel(
    landingUseCase: LandingUseCase,
    private val recentSearchUseCase: LandingRecentSearchUseCase,
    private val configsRepository: AppConfigsRepository,
    private val clientId: String,
    private val dispatchers: CoroutinesDispatcherProvider
) : ViewModel() {
    // UI state
    private val _uiState: MutableLiveData<LandingUiState> = MutableLiveData()
    val uiState: MutableLiveData<LandingUiState> = _uiState

    // Cache list
    internal val cacheObserver = MutableLiveData<List<LandingViewType>>()
    /**
     * Falls back to an empty list until the first batch has been stored in the cache.
     */
    internal val cacheList: List<LandingViewType>
        get() = cacheObserver.value ?: emptyList()

    // Fetchable list-items
    private val _listItems: LiveData<List<LandingViewType>> = liveData {
        landingUseCase.build().collect {
            // The result keeps mirroring cacheObserver, so later cache writes also reach
            // listItems.
            emitSource(cacheObserver)
            // The new batch is appended to everything cached so far, and the whole list is sorted
            // again. A cache of two items plus a batch of one gives three sorted items.
            val list = (cacheList + it).sortedWith(LandingViewType.LandingViewTypeComparator())
            // A direct value write works here because the liveData builder runs on the main
            // dispatcher by default.
            cacheObserver.value = list
        }
    }
    val listItems: LiveData<List<LandingViewType>> = _listItems

    // Recent Search List-items
    val recentSearchLiveData: LiveData<List<LandingViewType>> =
        liveData {
            buildRecentSearch()
                .collect {
                    emit(it)
                    // The flag is true only while the recent-search list is non-empty.
                    updateUsp(it.isNotEmpty())
                }
        }

    // USP
    private val _uspLiveData = MutableLiveData<Boolean>()
    val uspLiveData: LiveData<Boolean> = _uspLiveData

    // Remove item from recent search list
    fun removeItem(recentSearch: RecentSearch): Job =
        viewModelScope.launch(dispatchers.io) {
            recentSearchUseCase.remove(recentSearch)
        }

    // Remove all items
    fun removeAll(): Job =
        viewModelScope.launch(dispatchers.io) {
            recentSearchUseCase.removeAll()
        }

    /**
     * Sets value directly, so callers must be on the main thread, as the recent-search collector
     * is.
     */
    internal fun updateUsp(show: Boolean) {
        _uspLiveData.value = show
    }

    // Build Recent Search
    suspend fun buildRecentSearch(): Flow<List<LandingViewType>> =
        recentSearchUseCase.buildRecentSearch()

    init {
        viewModelScope.launch(dispatchers.io) {
            // postValue is required because this coroutine runs on the IO dispatcher.
            _uiState.postValue(LandingUiState.Loading)
            configsRepository.getLanguages(
                configsRepository.getConfigFile().getTag(clientId)
            )
            // This is reached only if both config calls return normally. An exception leaves the
            // state at Loading.
            _uiState.postValue(LandingUiState.Success)
        }
    }
}
