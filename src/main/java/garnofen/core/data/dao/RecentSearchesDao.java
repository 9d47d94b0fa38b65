/*
 * Recent-search storage offering a Flow of the list, a blocking read, suspend and blocking
 * inserts, and suspend removal of one search by id, of all searches, or of searches outdated by a
 * timestamp.
 */
package garnofen.core.data.dao;

import garnofen.core.db.RecentSearch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RecentSearchesDao {

    Flow<List<RecentSearch>> recentSearches();

    List<RecentSearch> getAllRecentSearches();

    Object addSearch(RecentSearch recentSearch, Continuation<? super Unit> continuation);

    Object removeAll(Continuation<? super Unit> continuation);

    void addRecentSearch(RecentSearch recentSearch);

    Object removeRecentSearch(long id, Continuation<? super Unit> continuation);

    Object deleteOutdatedSearches(long outdatedTimestamp, Continuation<? super Unit> continuation);

}
