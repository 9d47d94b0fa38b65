/*
 * Carries buyer and traveller details for one booking, plus the pricing breakdown mode and the
 * step.
 */
package com.caltarix.dataodigeo.bookingflow.model.request

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step

/**
 * The last two properties default to null so callers may omit them; pricingBreakdownMode may be
 * null but must be passed.
 */
data class PersonalInfoRequest(
    val buyer: BuyerRequest,
    val travellerRequests: List<TravellerRequest>,
    val bookingId: Long,
    val pricingBreakdownMode: PricingBreakdownMode?,
    val step: Step,
    val skipResidentValidationRetries: Boolean? = null,
    val userId: Long? = null,
)
