package com.caltarix.domain.login

interface RefreshTokenNetControllerInterface {

    /**
     * Renews the session token; gives the new authorization header, or null when it failed.
     */
    fun refreshUserSession(): String?
}
