package com.caltarix.bookingflow.results.entity

/**
 * One result of the results list, shown as one card.
 */
class SearchResult
