package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable

/**
 * The velocity check the V5 booking answers with: a code and its description.
 */
data class Velocity(val code: String?, val description: String?) : Serializable
