/*
 * Adapts the app-wide login interactor to the onboarding login interface, turning its
 * listener-based result into a single true or false callback for auto-login.
 */
package com.caltarix.injector.adapter.onboarding

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.onboarding.domain.interactor.common.LoginInteractor

class OnboardingAutoLoginAdapter(private val loginInteractor: com.caltarix.interactors.LoginInteractor) : LoginInteractor {
    override fun login(
        email: String,
        token: String,
        localeProvider: String?,
        forMilesProvider: String?,
        userProfile: UserProfile?,
        source: String,
        origin: String,
        onAutoLoginFinished: (dataHasBeenLoaded: Boolean) -> Unit,
    ) {
        // The listener goes between forMilesProvider and userProfile in the wrapped call, so the
        // arguments are not forwarded in declaration order.
        loginInteractor.login(email, token, localeProvider, forMilesProvider,
            object : OnRequestDataListener<User> {
                override fun onResponse(user: User) {
                    onAutoLoginFinished(true)
                }

                // Any error reports false and drops the error and message; on success the returned
                // user is likewise dropped and only true is reported.
                override fun onError(error: MslError, message: String) = onAutoLoginFinished(false)
            }
            , userProfile, source, origin)
    }
}
