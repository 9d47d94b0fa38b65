package com.caltarix.exceptions

/**
 * A social login did not answer in time. Reported as a non-fatal.
 */
class SocialLoginTimeOutException : Exception()
