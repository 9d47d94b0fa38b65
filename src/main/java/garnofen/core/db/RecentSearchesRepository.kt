/*
 * Wraps the recent-searches DAO. Reads first prune searches that are outdated as of the current
 * time, then return the DAO's flow. Writes stamp each search with a fresh Date, and that same Date
 * is returned to the caller.
 */
package garnofen.core.db

import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.RentalCore

import java.util.Date

import kotlinx.coroutines.flow.Flow

class RecentSearchesRepository(private val database: Database) {

    suspend fun topMostRecent(): Flow<List<RecentSearch>> {
        val dao: RecentSearchesDao = database.recentSearchesModel()
        // Pruning runs once per call to this method, not on each emission of the returned flow.
        dao.deleteOutdatedSearches(Date().time)
        return dao.recentSearches()
    }

    suspend fun addSearch(core: RentalCore): Date {
        val createDate = Date()
        val recentSearch = RecentSearch(core, createDate.time)
        val dao: RecentSearchesDao = database.recentSearchesModel()
        dao.addSearch(recentSearch)
        return createDate
    }

    suspend fun remove(id: Long) {
        database.recentSearchesModel().removeRecentSearch(id)
    }

    suspend fun removeAll() {
        database.recentSearchesModel().removeAll()
    }
}
