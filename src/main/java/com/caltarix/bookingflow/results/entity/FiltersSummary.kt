/*
 * Holds how many results pass the filters out of the total, plus a clear-filters callback.
 */
package com.caltarix.bookingflow.results.entity

data class FiltersSummary(val filteredResults: Int, val wholeResults: Int, val onClearFiltersPressed: () -> Unit)
