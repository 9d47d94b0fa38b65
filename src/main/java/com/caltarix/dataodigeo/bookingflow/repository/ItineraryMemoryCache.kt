package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.shoppingcart.response.Itinerary

class ItineraryMemoryCache : BookingFlowMemoryCache<Itinerary>()
