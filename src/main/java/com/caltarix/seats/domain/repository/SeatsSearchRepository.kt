/*
 * Returns a search with no arguments, or null when none is available.
 */
package com.caltarix.seats.domain.repository

import com.caltarix.domain.entities.search.Search

interface SeatsSearchRepository {
    fun obtain(): Search?
}
