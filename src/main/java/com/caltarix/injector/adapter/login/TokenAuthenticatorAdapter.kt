/*
 * Acts as a factory function that, given a lazily supplied ServiceProvider, puts together a
 * TokenAuthenticator from the injected collaborators. Each invoke builds a new UserNetController
 * around the given provider lambda and takes its logout action from LoginInjector; the other
 * dependencies are passed in as held.
 */
package com.caltarix.injector.adapter.login

import com.google.gson.Gson
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.net.provider.TokenAuthenticator
import com.caltarix.dataodigeo.net.controllers.UserNetController
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.login.RefreshTokenNetControllerInterface
import com.caltarix.domain.login.UserNetControllerInterface

class TokenAuthenticatorAdapter(
    private val headerHelper: HeaderHelperInterface,
    private val sessionController: SessionController,
    private val loginInjector: LoginInjector,
    private val tokenController: TokenController,
    private val gson: Gson,
    private val crashlyticsController: CrashlyticsController,
    private val loginAuthHeaderMapper: LoginAuthHeaderMapper,
    private val refreshTokenNetController: RefreshTokenNetControllerInterface
) : (() -> ServiceProvider) -> TokenAuthenticator {

    /**
     * The ServiceProvider arrives as a lambda rather than an instance and is handed on without
     * being called, so no ServiceProvider is obtained here.
     */
    override fun invoke(serviceProvider: () -> ServiceProvider): TokenAuthenticator {
        return TokenAuthenticator(
            refreshTokenNetController,
            provideUserNetControllerInterface(serviceProvider),
            provideLogoutController(),
            tokenController,
            gson,
            crashlyticsController
        )
    }

    /**
     * The same crashlyticsController instance goes to both this net controller and the
     * authenticator.
     */
    private fun provideUserNetControllerInterface(serviceProvider: () -> ServiceProvider): UserNetControllerInterface {
        return UserNetController(
            headerHelper,
            sessionController,
            serviceProvider,
            crashlyticsController,
            loginAuthHeaderMapper
        )
    }

    /**
     * Each call yields a fresh lambda from LoginInjector, whose logout runs only when the
     * authenticator invokes it.
     */
    private fun provideLogoutController(): () -> Unit {
        return loginInjector.provideLogoutController()
    }
}
