package com.caltarix.bookingflow.results.entity

class SearchResults(
    val status: ResultStatus,
    val results: List<SearchResult>
)
