package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption

class BoardingPreferencesMemoryCache : BookingFlowMemoryCache<HandLuggageOption>()
