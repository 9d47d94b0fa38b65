/*
 * Mutable holder for a token string and expiry value, defaulting to empty and zero.
 */
package com.caltarix.data.net.controllers

class AuthToken {

    var token = ""
    var expiresAt: Long = 0
}
