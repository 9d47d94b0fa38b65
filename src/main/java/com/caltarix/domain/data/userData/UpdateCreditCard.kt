/*
 * Serializable holder of a card id, expiry month and year strings, and a default flag.
 */
package com.caltarix.domain.data.userData

import java.io.Serializable

data class UpdateCreditCard(
    var expirationDateMonth: String,
    var expirationDateYear: String,
    var id: Long,
    var isDefault: Boolean
) : Serializable
