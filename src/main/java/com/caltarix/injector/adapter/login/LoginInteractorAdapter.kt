/*
 * Exposes the app's login interactor through the ExposedLoginInteractor interface, forwarding both
 * email login and silent login with the caller's own listener so results reach the caller
 * directly.
 */
package com.caltarix.injector.adapter.login

import com.caltarix.domain.adapter.ExposedLoginInteractor
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserCredential
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.interactors.LoginInteractor

internal class LoginInteractorAdapter(private val loginInteractor: LoginInteractor) : ExposedLoginInteractor {

    override fun login(email: String, token: String, smartToken: String?, facebookToken: String?, profile: UserProfile?, source: String, origin: String, listener: OnRequestDataListener<User>) {
        // Argument order differs here: LoginInteractor takes the listener before profile, source
        // and origin.
        loginInteractor.login(email, token, smartToken, facebookToken, listener, profile, source, origin)
    }

    override fun performSilentLogin(credential: UserCredential, origin: String, listener: OnRequestDataListener<User>) {
        loginInteractor.performSilentLogin(credential, origin, listener)
    }
}
