package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearchesRepository

/**
 * Persists the current search to recent searches. Returns Unit (no Result).
 */
class AddRecentSearchUseCase(
    private val sessionData: SessionData,
    private val recentSearchesRepository: RecentSearchesRepository
) {

    /**
     * Stores the session's current rental core, so it must run after the search values are set in
     * the session.
     */
    suspend fun addSearch() =
        recentSearchesRepository.addSearch(core = sessionData.rentalCore())
}
