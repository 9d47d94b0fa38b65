package com.caltarix.app.android.jobs

import android.content.Context
import backend.Store
import com.caltarix.app.android.lib.ShadowStartedApplication

/** A user of the stand-in signed in through the legacy login's own screen (AccountStart). */
object SignedIn {
    fun signIn(context: Context, email: String): Store.User {
        val user = ShadowStartedApplication.backend.store.users.getValue(email)
        AccountStart.logIn(email, user.password)
        return user
    }
}
