package com.caltarix.dataodigeo.bookingflow.net.controller

/**
 * The body of the subscription call: the address to subscribe.
 */
data class Email(val email: String)
