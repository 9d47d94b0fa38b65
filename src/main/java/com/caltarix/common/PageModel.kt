/*
 * Holds a booking id and an optional MMBType, both mutable after construction.
 */
package com.caltarix.common

data class PageModel(var bookingId: String, var mmbType: MMBType? = null)
