/*
 * Carries one consent choice together with the email it belongs to.
 */
package com.caltarix.incidents.core.data.flexibleticket

data class ConsentRequest(
    val email: String,
    val consent: Consent
)
