package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.search.Search

class SearchMemoryCache : BookingFlowMemoryCache<Search>()
