package com.caltarix.domain.entities.shoppingbasket

import java.io.Serializable

/**
 * A payment step the user must go through: a page to open (by GET or POST, with parameters, or as
 * HTML) or a script to run, and the step it belongs to.
 */
data class UserInteraction(
    val redirectUrl: String?,
    val formSendType: FormSendType?,
    val htmlCode: String?,
    val parameters: Map<String, String>?,
    val javascriptSnippet: String?,
    val interactionStep: Int?,
    val userPaymentInteractionId: String?
) : Serializable {

    val script: String?
        get() = javascriptSnippet
}
