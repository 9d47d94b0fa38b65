/*
 * Plain Exception subclass carrying an optional message, empty by default.
 */
package com.caltarix.data.net.exception

class LoginErrorException(message: String = "") : Exception(message)
