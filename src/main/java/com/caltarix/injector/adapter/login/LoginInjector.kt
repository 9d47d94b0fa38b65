/*
 * Builds a fire-and-forget logout action as a plain no-argument function.
 */
package com.caltarix.injector.adapter.login

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.interactors.LogoutInteractor

class LoginInjector(private val logoutInteractorProvider: () -> LogoutInteractor) {

    fun provideLogoutController(): () -> Unit {
        // The interactor comes from the provider each time the lambda runs, not when it is built;
        // both the response and any error are thrown away.
        return {
            logoutInteractorProvider().logout(object : OnRequestDataListener<Boolean?> {
                override fun onResponse(`object`: Boolean?) {
                    // Do nothing.
                }

                override fun onError(error: MslError, message: String) {
                    // Do nothing.
                }
            })
        }
    }
}
