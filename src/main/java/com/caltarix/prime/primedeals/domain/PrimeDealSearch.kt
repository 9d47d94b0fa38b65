/*
 * A Search that carries Prime deal tracking params; data-class equality compares only
 * resultsTracking.
 */
package com.caltarix.prime.primedeals.domain

import com.caltarix.domain.entities.search.Search

data class PrimeDealSearch(
    val resultsTracking: PrimeDealResultsTrackingParams
) : Search()
