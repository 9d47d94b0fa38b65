package com.caltarix.domain.entities.mytrips

import java.io.Serializable

/**
 * A card brand that can pay for ancillaries, by its code (e.g. VI) and name.
 */
data class CreditCard(
    val code: String,
    val name: String
) : Serializable
