package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * The step the payer must take after a checkout (a redirect, a form or a script); formSendType
 * is the HTTP method's name and may be missing.
 */
data class UserInteraction(
    val redirectUrl: String?,
    val formSendType: String?,
    val htmlCode: String?,
    val parameters: Map<String, String>?,
    val javascriptSnippet: String?,
    val interactionStep: Int?,
    val userPaymentInteractionId: String?
)
