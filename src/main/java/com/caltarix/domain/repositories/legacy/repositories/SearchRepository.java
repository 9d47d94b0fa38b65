/*
 * Holds one Search that can be replaced with update, read with obtain, and cleared.
 */
package com.caltarix.domain.repositories.legacy.repositories;

import com.caltarix.domain.entities.search.Search;

public interface SearchRepository {
  void update(Search data);
  Search obtain();
  void clear();
}
