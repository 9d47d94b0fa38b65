package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.bookingflow.Traveller

class TravellersMemoryCache : BookingFlowMemoryCache<List<@JvmSuppressWildcards Traveller>>()
