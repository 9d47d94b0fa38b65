/*
 * Wraps a single boolean status value with no other state or behaviour.
 */
package com.caltarix.domain.booking.entities

class OpenTicket(val status: Boolean)
