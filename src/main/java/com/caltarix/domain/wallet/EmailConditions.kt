package com.caltarix.domain.wallet

import java.io.Serializable

/**
 * An email address the voucher is tied to.
 */
data class EmailConditions(
    val email: String?
) : Serializable
