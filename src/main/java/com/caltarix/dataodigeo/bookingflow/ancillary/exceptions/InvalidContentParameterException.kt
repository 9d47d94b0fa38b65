/*
 * Exception subclass that carries only the given message text.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.exceptions

class InvalidContentParameterException(info: String) : Exception(info)
