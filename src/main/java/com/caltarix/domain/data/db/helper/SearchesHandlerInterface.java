/*
 * Declares local stored-search handling: save, update and completing search data singly or in
 * bulk. Removal can target one search, all searches of a trip type, or synchronized searches.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.entities.user.StoredSearch;

import java.util.List;

public interface SearchesHandlerInterface {

	/**
	 * Interface fields are implicitly public static final, so every implementer shares this limit
	 * of 10.
	 */
	int MAX_SEARCHES = 10;

	void updateStoredSearch(StoredSearch newSearch);

	/**
	 * Returns a boxed Boolean, so implementations may return null as well as true or false.
	 */
	Boolean saveStoredSearch(StoredSearch storedSearch);

	List<StoredSearch> getCompleteSearchesFromDB();

	StoredSearch completeSearch(StoredSearch storedSearch);

	List<StoredSearch> completeStoredSearchesData(List<StoredSearch> storedSearches);

	boolean removeSearchLocally(StoredSearch searchToRemove);

	void removeAllSearchesLocally(StoredSearch.TripType tripType);

	void removeSynchronizedStoredSearches();
}
