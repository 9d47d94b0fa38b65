/*
 * Keeps the SearchRepository passed in and returns that same instance on request.
 */
package com.caltarix.trip_summary_card.di

import com.caltarix.bookingflow.data.SearchRepository

class TripSummaryCardDataInjector(private val searchRepository: SearchRepository) {

    fun provideSearchRepository(): SearchRepository = this.searchRepository
}
