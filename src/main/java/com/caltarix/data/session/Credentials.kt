/*
 * Holds a user's login credentials and turns their credential type into the string value that
 * getCredentialTypeValue returns.
 */
package com.caltarix.data.session

import com.caltarix.domain.core.session.CredentialsInterface

data class Credentials(override val user: String, override var password: String, override val ssoToken: String = "",
    override var type: CredentialsInterface.CredentialsType) : CredentialsInterface {

    override fun getCredentialTypeValue(): String {
        // This when has no else branch, so it must cover every CredentialsType value; a new type
        // will not compile until it is given a string here.
        return when (type) {
            CredentialsInterface.CredentialsType.PASSWORD -> "password"
            CredentialsInterface.CredentialsType.FACEBOOK -> "facebook"
            CredentialsInterface.CredentialsType.GOOGLE -> "googleId"
            CredentialsInterface.CredentialsType.LOGIN_TOKEN -> "loginToken"
        }
    }
}
