/*
 * Declares one source that returns a Search from a no-argument obtain call.
 */
package com.caltarix.trip_summary_toolbar.data.repository;

import com.caltarix.domain.entities.search.Search;

public interface TripSummarySearchRepository {
	Search obtain();
}
