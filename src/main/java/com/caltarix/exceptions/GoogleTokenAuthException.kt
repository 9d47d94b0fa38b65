package com.caltarix.exceptions

/**
 * The Google token of the session was refused, so the user was logged out. Reported as a non-fatal.
 */
class GoogleTokenAuthException : Exception()
