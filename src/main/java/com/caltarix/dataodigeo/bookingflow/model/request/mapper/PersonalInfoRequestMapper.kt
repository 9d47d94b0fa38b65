/*
 * Assembles a personal-info request from already-built buyer and traveller requests plus the
 * booking id, pricing mode, step and user id.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest
import com.caltarix.dataodigeo.bookingflow.model.request.PersonalInfoRequest
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step

class PersonalInfoRequestMapper {
    fun mapWithUserId(
        buyerRequest: BuyerRequest,
        travellerRequests: List<TravellerRequest>,
        bookingBasicInfoId: Long,
        pricingBreakdownMode: PricingBreakdownMode,
        step: Step,
        userId: Long?
    ): PersonalInfoRequest {
        // A null `userId` is sent as 0L, so the request always carries a number.
        // `bookingBasicInfoId` is passed through as `bookingId`.
        return PersonalInfoRequest(
            buyer = buyerRequest,
            travellerRequests = travellerRequests,
            bookingId = bookingBasicInfoId,
            pricingBreakdownMode = pricingBreakdownMode,
            step = step,
            userId = userId ?: 0L
        )
    }
}
