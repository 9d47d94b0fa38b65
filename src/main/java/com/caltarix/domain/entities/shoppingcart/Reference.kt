/*
 * Wraps one string in a serializable data class, giving it value-based equality.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class Reference(val reference: String) : Serializable
