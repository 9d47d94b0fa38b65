/*
 * Contract for a stored Search: update replaces it, obtain reads it back and clear discards it.
 */
package com.caltarix.bookingflow.data;

import com.caltarix.domain.entities.search.Search;

public interface SearchRepository {
  void update(Search search);

  Search obtain();

  void clear();
}
