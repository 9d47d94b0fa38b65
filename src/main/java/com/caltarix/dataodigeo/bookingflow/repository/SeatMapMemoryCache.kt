package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

class SeatMapMemoryCache : BookingFlowMemoryCache<List<@JvmSuppressWildcards SeatMapDescriptor>>()
