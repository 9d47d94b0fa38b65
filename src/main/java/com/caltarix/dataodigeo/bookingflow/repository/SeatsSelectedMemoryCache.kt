package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.ancillaries.seats.Seat

class SeatsSelectedMemoryCache : BookingFlowMemoryCache<List<@JvmSuppressWildcards Seat>>()
