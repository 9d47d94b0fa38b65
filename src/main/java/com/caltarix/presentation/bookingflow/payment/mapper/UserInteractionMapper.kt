/*
 * Copies the seven fields of a UserInteractionNeededResponse one-to-one into a domain
 * UserInteraction. Nothing is converted, defaulted or validated, so values and nulls pass through
 * unchanged.
 */
package com.caltarix.presentation.bookingflow.payment.mapper

import com.caltarix.data.entity.contract.UserInteractionNeededResponse
import com.caltarix.domain.entities.shoppingbasket.UserInteraction

class UserInteractionMapper {

    /**
     * A field added to the response is dropped unless it is also added here by hand.
     */
    fun map(userInteractionResponse: UserInteractionNeededResponse): UserInteraction {
        return UserInteraction(
                redirectUrl = userInteractionResponse.redirectUrl,
                formSendType = userInteractionResponse.formSendType,
                htmlCode = userInteractionResponse.htmlCode,
                parameters = userInteractionResponse.parameters,
                javascriptSnippet = userInteractionResponse.javascriptSnippet,
                interactionStep = userInteractionResponse.interactionStep,
                userPaymentInteractionId = userInteractionResponse.userPaymentInteractionId
        )
    }
}
