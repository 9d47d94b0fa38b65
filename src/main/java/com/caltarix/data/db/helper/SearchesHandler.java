/*
 * Loads, saves and deletes stored flight searches together with their segments, through separate
 * DAOs for searches, segments and cities. Reading a search rebuilds it with its segments, and each
 * segment gets its origin and destination cities looked up by IATA code. Listings are capped at
 * ten multi-trip searches and ten of all other types. Deletions remove segments as well as their
 * parent searches.
 */
package com.caltarix.data.db.helper;

import com.caltarix.domain.data.db.dao.CityDBDAOInterface;
import com.caltarix.domain.data.db.dao.SearchSegmentDBDAOInterface;
import com.caltarix.domain.data.db.dao.StoredSearchDBDAOInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.entities.search.SearchSegment;
import com.caltarix.domain.entities.user.StoredSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchesHandler implements SearchesHandlerInterface {

	private StoredSearchDBDAOInterface storedSearchDBDao;
	private SearchSegmentDBDAOInterface searchSegmentDBDao;
	private CityDBDAOInterface cityDBDAO;

	public SearchesHandler(StoredSearchDBDAOInterface storedSearchDBDao,
						   SearchSegmentDBDAOInterface searchSegmentDBDao,
						   CityDBDAOInterface cityDBDAO) {
		this.storedSearchDBDao = storedSearchDBDao;
		this.searchSegmentDBDao = searchSegmentDBDao;
		this.cityDBDAO = cityDBDAO;
	}

	@Override public List<StoredSearch> getCompleteSearchesFromDB() {
		return completeStoredSearchesData(storedSearchDBDao.getAllStoredSearches());
	}

	@Override
	public void removeSynchronizedStoredSearches() {
		List<StoredSearch> synchronizedStoredSearches = storedSearchDBDao.getSynchronizedStoredSearches();
		for (StoredSearch storedSearch : synchronizedStoredSearches) {
			// Segments are deleted first, and the parent is removed only when the segment delete
			// does not report a negative result.
			if (searchSegmentDBDao.deleteSearchSegmentFromParent(storedSearch.getStoredSearchId()) >= 0) {
				storedSearchDBDao.removeStoredSearch(storedSearch);
			}
		}
	}

	@Override
	public void updateStoredSearch(StoredSearch storedSearch) {
		storedSearchDBDao.updateStoredSearch(storedSearch);
	}

	@Override
	public void removeAllSearchesLocally(StoredSearch.TripType tripType) {
		// The searches are read before the delete so their ids are still known for removing their
		// segments afterwards.
		List<StoredSearch> searches = getCompleteSearchesFromDB();
		if (tripType.equals(StoredSearch.TripType.M)) {
			storedSearchDBDao.removeMultiTripSearches();
		} else {
			storedSearchDBDao.removeNonMultiTripSearches();
		}

		for (StoredSearch storedSearch : searches) {
			if (storedSearch.getTripType().equals(tripType)) {
				searchSegmentDBDao.deleteSearchSegmentFromParent(storedSearch.getStoredSearchId());
			}
		}
	}

	@Override
	public boolean removeSearchLocally(StoredSearch storedSearch) {
		return storedSearchDBDao.removeStoredSearch(storedSearch);
	}

	@Override
	public Boolean saveStoredSearch(StoredSearch storedSearch) {
		long localId = storedSearchDBDao.addStoredSearch(storedSearch);

		// A search that already has a server id keeps it as its segments' parent id; otherwise the
		// new local row id is used.
		long parentId = (storedSearch.getStoredSearchId() != 0L) ? storedSearch.getStoredSearchId()
				: localId;

		if (localId == -1) {
			return false;
		}

		boolean alreadyExists;
		Iterator<SearchSegment> searchSegmentIterator = storedSearch.getSegmentList().iterator();
		// Each segment is linked to the parent and saved. The loop stops and returns false at the
		// first segment whose save returns false, leaving any later segments unsaved, and it
		// returns true once all are saved or when there are none.
		do {
			if (!searchSegmentIterator.hasNext()) {
				return true;
			}

			SearchSegment searchSegment = searchSegmentIterator.next();
			searchSegment.setParentSearchId(parentId);
			alreadyExists = searchSegmentDBDao.addSearchSegment(searchSegment);
		}
		while (alreadyExists);

		return false;
	}

	@Override
	public List<StoredSearch> completeStoredSearchesData(List<StoredSearch> storedSearchList) {
		int numberOfRecentSearches = 0;
		int numberOfMultiTripSearches = 0;

		List<StoredSearch> fullSearchList = new ArrayList<>();
		for (StoredSearch storedSearch : storedSearchList) {
			if (storedSearch != null) {
				// Type M searches have their own limit of 10. The difference between the two
				// counters is the number of other searches taken, which is also capped at 10, so
				// the result holds at most 20 searches, taken in list order; null entries are
				// skipped.
				if (storedSearch.getTripType().equals(StoredSearch.TripType.M)) {
					if (numberOfMultiTripSearches < 10) {
						StoredSearch fullSearch = completeSearch(storedSearch);
						fullSearchList.add(fullSearch);
						numberOfRecentSearches += 1;
						numberOfMultiTripSearches += 1;
					}
				} else if ((numberOfRecentSearches - numberOfMultiTripSearches)
						< 10) {
					StoredSearch fullSearch = completeSearch(storedSearch);
					fullSearchList.add(fullSearch);
					numberOfRecentSearches += 1;
				}
			}
		}
		return fullSearchList;
	}

	@Override
	public StoredSearch completeSearch(StoredSearch storedSearch) {
		List<SearchSegment> searchSegmentList = searchSegmentDBDao.getSearchSegmentList(storedSearch.getStoredSearchId());
		completeSegmentList(searchSegmentList);
		// A new object is built with the loaded segments, and the search passed in is left
		// unchanged.
		return new StoredSearch(storedSearch.getId(), storedSearch.getStoredSearchId(), storedSearch.getNumAdults(),
				storedSearch.getNumChildren(), storedSearch.getNumInfants(), storedSearch.getIsDirectFlight(),
				storedSearch.getCabinClass(), storedSearch.getTripType(), storedSearch.isSynchronized(),
				searchSegmentList, storedSearch.getCreationDate(), storedSearch.getUserId(),
				storedSearch.getCheapestPrice(), storedSearch.getCurrencyLocale());
	}

	private void completeSegmentList(List<SearchSegment> searchSegmentList) {
		for (SearchSegment segment : searchSegmentList) {
			// City lookup uses the IATA code stored on each segment; the segments in the list are
			// changed in place.
			segment.setOrigin(cityDBDAO.getCityByIATA(segment.getOriginIATACode()));

			segment.setDestination(cityDBDAO.getCityByIATA(segment.getDestinationIATACode()));
		}
	}
}
