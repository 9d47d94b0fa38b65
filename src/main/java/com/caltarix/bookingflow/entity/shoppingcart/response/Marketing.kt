/*
 * Serializable wrapper around a single string value named absolute.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable

class Marketing(val absolute: String) : Serializable
