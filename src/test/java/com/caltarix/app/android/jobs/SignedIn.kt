package com.caltarix.app.android.jobs

import android.content.Context
import backend.Store
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable

/** A user of the stand-in signed in through the legacy login's own screen (AccountStart). */
object SignedIn {
    fun signIn(context: Context, email: String): Store.User {
        val user = ShadowStartedApplication.backend.store.users.getValue(email)
        AccountStart.logIn(email, user.password)
        return user
    }

    /** Texts of the CMS, as the app keeps them after the start's textFiles call. */
    fun texts(context: Context, vararg texts: Pair<String, String>) {
        context.getDependencyInjector().providePreferencesController().updateLocalizablesCache(
            texts.map { (key, value) -> CaltarixLocalizable().apply { localizableKey = key; localizableValue = value } })
    }
}
