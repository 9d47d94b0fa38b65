package com.caltarix.msl.model.booking

/**
 * Holds a single flag named status.
 */
class OpenTicket(val status: Boolean)
