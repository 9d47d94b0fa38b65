package com.caltarix.exceptions

/**
 * The session was refused and there were no stored credentials to log in again with. Reported as a non-fatal.
 */
class SessionCredentialsAuthException : Exception()
