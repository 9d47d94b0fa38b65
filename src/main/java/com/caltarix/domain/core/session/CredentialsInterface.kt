package com.caltarix.domain.core.session

/**
 * What the user signed in with: the user name, password or social token, and its type.
 */
interface CredentialsInterface {

    val user: String
    var password: String
    val ssoToken: String
    var type: CredentialsType

    fun getCredentialTypeValue(): String

    enum class CredentialsType {
        PASSWORD, FACEBOOK, GOOGLE, LOGIN_TOKEN
    }
}
