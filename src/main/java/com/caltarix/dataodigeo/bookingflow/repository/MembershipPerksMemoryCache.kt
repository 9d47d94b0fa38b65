package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.data.entity.MembershipPerks

class MembershipPerksMemoryCache : BookingFlowMemoryCache<MembershipPerks>()
