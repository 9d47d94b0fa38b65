package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.prime.MembershipReceiver

class MembershipReceiverMemoryCache : BookingFlowMemoryCache<MembershipReceiver>()
