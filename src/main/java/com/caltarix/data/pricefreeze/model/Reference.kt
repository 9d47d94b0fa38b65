/*
 * Wraps one reference string in its own type, so two instances compare equal when their strings
 * match.
 */
package com.caltarix.data.pricefreeze.model

data class Reference(
    val reference: String
)
