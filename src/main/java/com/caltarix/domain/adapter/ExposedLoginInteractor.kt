/*
 * Contract for logging in with email and password or with a UserCredential, each reporting a User
 * to an OnRequestDataListener.
 */
package com.caltarix.domain.adapter

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserCredential
import com.caltarix.domain.entities.user.UserProfile

interface ExposedLoginInteractor {

    /**
     * name, surname and profile are optional and nullable; tag and locale have no default and must
     * be passed.
     */
    fun login(
        email: String,
        password: String,
        name: String? = null,
        surname: String? = null,
        profile: UserProfile? = null,
        tag: String,
        locale: String,
        listener: OnRequestDataListener<User>
    )

    fun performSilentLogin(
        credential: UserCredential,
        tag: String,
        listener: OnRequestDataListener<User>
    )
}
