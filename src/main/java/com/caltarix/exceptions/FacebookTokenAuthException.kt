package com.caltarix.exceptions

/**
 * The Facebook token of the session was refused, so the user was logged out. Reported as a non-fatal.
 */
class FacebookTokenAuthException : Exception()
