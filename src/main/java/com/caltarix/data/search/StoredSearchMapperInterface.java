package com.caltarix.data.search;

import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.user.StoredSearch;

/**
 * Turns a search into the recent search the app stores, and a stored one back into a search to
 * launch.
 */
public interface StoredSearchMapperInterface {

  StoredSearch from(Search search);

  Search from(StoredSearch storedSearch);
}
