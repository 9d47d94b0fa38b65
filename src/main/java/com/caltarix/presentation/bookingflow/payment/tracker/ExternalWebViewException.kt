/*
 * Exception whose message joins a user interaction's redirect URL, HTML code, step and script with
 * the booking ID and status, each under its own label and separated by plus signs.
 */
package com.caltarix.presentation.bookingflow.payment.tracker

import com.caltarix.domain.entities.shoppingbasket.UserInteraction

class ExternalWebViewException(
    userInteraction: UserInteraction,
    bookingId: Long,
    status: String
) : Exception(
    "userInteractionRedirectUrl: ${userInteraction.redirectUrl} +" +
        "userInteractionHtmlCode: ${userInteraction.htmlCode} + " +
        "userInteractionStep: ${userInteraction.interactionStep} + " +
        "userInteractionScript: ${userInteraction.script} + " +
        "BookingId: $bookingId + " +
        "Status: $status"
)
