package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields

class TravellersInformationMemoryCache : BookingFlowMemoryCache<List<@JvmSuppressWildcards TravellerRequiredFields>>()
