package com.caltarix.app.android.jobs

import android.content.Context
import backend.Store
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.prime.di.PrimeInjectorProvider

/**
 * A user of the stand-in signed in the way the app's login ends: the credentials with a session token
 * the stand-in knows, the user's data, and the memberships that the stand-in holds for them, kept
 * through the app's own session controller and membership update handler.
 */
object SignedIn {
    fun signIn(context: Context, email: String): Store.User {
        val backend = ShadowStartedApplication.backend
        val user = backend.store.users.getValue(email)
        val token = "session-${user.id}"
        backend.store.sessions[token] = email
        val injector = context.getDependencyInjector()
        injector.provideSessionController().saveCredentials(email, user.password, token, CredentialsInterface.CredentialsType.PASSWORD)
        injector.provideSessionController().saveUserInfo(user.id, user.name, null, email, UserStatus.ACTIVE)
        val website = injector.provideCurrentMarket().website
        (context.applicationContext as PrimeInjectorProvider).getPrimeInjector().providePrimeMembershipUpdateHandler()
            .updateMembershipInfo(listOfNotNull(user.primeUntil?.let {
                Membership(user.id, user.name.orEmpty(), user.surname.orEmpty(), website, it, user.autoRenewal)
            }))
        return user
    }

    /** Texts of the CMS, as the app keeps them after the start's textFiles call. */
    fun texts(context: Context, vararg texts: Pair<String, String>) {
        context.getDependencyInjector().providePreferencesController().updateLocalizablesCache(
            texts.map { (key, value) -> CaltarixLocalizable().apply { localizableKey = key; localizableValue = value } })
    }
}
