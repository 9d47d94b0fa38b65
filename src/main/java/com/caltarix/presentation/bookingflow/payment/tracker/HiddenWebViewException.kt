/*
 * Exception whose message joins a user interaction's redirect URL, HTML code, step and script with
 * the booking ID and status. Each interaction label carries a Hidden prefix, which sets these
 * messages apart from the external web view ones.
 */
package com.caltarix.presentation.bookingflow.payment.tracker

import com.caltarix.domain.entities.shoppingbasket.UserInteraction

class HiddenWebViewException(
    userInteraction: UserInteraction,
    bookingId: Long,
    status: String
) : Exception(
    "HiddenUserInteractionRedirectUrl: ${userInteraction.redirectUrl} + " +
        "HiddenUserInteractionHtmlCode: ${userInteraction.htmlCode} + " +
        "HiddenUserInteractionStep: ${userInteraction.interactionStep} + " +
        "HiddenUserInteractionScript: ${userInteraction.script} + " +
        "BookingId: $bookingId + " +
        "Status: $status"
)
