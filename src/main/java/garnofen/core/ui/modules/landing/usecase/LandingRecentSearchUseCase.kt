/*
 * Exposes stored recent searches as landing list items and passes removals on to the repository.
 * Each emission of the repository's topMostRecent flow is mapped to LandingRecentSearchUiData
 * items with a header in front, and that work runs on the provider's io dispatcher.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.db.RecentSearch
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LandingRecentSearchUseCase(
    private val repository: RecentSearchesRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {
    /**
     * Build a flow of recent search items, led by a header item when the list is not empty
     */
    suspend fun buildRecentSearch(): Flow<List<LandingViewType>> {
        return repository
            .topMostRecent()
            .map {
                val recentSearches = mapRecentSearchToLandingViewType(it)
                // An empty emission yields an empty list with no header, so a header never appears
                // without items. For example, three searches give four entries, with the header
                // first.
                if (recentSearches.isNotEmpty()) {
                    mutableListOf<LandingViewType>().apply {
                        add(LandingRecentSearchHeaderUiData())
                        addAll(recentSearches)
                    }
                } else {
                    emptyList()
                }
            }
            .flowOn(coroutinesDispatcherProvider.io)
    }

    suspend fun remove(search: RecentSearch) {
        // The repository is asked to remove the search by its createDate.
        repository.remove(search.createDate)
    }

    suspend fun removeAll() {
        repository.removeAll()
    }

    private fun mapRecentSearchToLandingViewType(list: List<RecentSearch>): List<LandingViewType> {
        return list.mapTo(ArrayList<LandingViewType>()) {
            LandingRecentSearchUiData(it)
        }
    }
}
