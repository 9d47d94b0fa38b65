package com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin

import com.caltarix.domain.core.Either
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInError
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo

/**
 * Google sign-in for the guided-login screens. A screen attaches itself (its activity and the
 * callback that launches Google's screens) while shown, signs in, and passes Google's results
 * back; the activity and results are untyped so the presenters stay free of Android types.
 */
interface GoogleSignInController {
    fun onAttach(signInCallback: GoogleSignInCallback, activity: Any)

    fun onDetach(activity: Any)

    suspend fun signIn(): Either<SocialSignInError, SocialSignInInfo>

    fun onSignInActivityResult(data: Any?)

    fun onSelectEmailActivityResult(data: Any?)
}
