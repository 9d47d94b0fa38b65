/*
 * Holds a user's display details along with prime and login status. The defaults give an empty,
 * non-prime, logged-out profile.
 */
package com.caltarix.myaccount.entity

import com.caltarix.presentation.extensions.joinNonNullOrEmptyToString

data class UserProfile(
    val userName: String? = null,
    val userLastName: String? = null,
    val email: String? = null,
    val userProfileImage: String? = null,
    val primeStatus: PrimeStatus = PrimeStatus.NonPrime,
    val loginStatus: LoginStatus = LoginStatus.NotLoggedIn
) {

    /**
     * Builds the name from a set, so an identical first and last name appears once: "Ana" and
     * "Ana" gives "Ana".
     */
    val fullName: String
        get() = setOf(userName, userLastName).joinNonNullOrEmptyToString(" ")

    sealed class PrimeStatus {
        object Prime : PrimeStatus()
        object PrimeMode : PrimeStatus()
        object NonPrime : PrimeStatus()
    }

    sealed class LoginStatus {
        object LoggedIn : LoginStatus()
        object PendingConfirmation : LoginStatus()
        object NotLoggedIn : LoginStatus()
    }
}
