package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer

class MembershipSubscriptionMemoryCache : BookingFlowMemoryCache<MembershipSubscriptionOffer>()
