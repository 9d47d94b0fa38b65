package com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin

import com.caltarix.domain.core.Either
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInError
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo

/**
 * Facebook sign-in for the guided-login screens. A screen attaches its fragment while shown, signs
 * in, and passes the sign-in activity's result back.
 */
interface FacebookSignInController {
    suspend fun signIn(): Either<SocialSignInError, SocialSignInInfo>

    fun onAttach(fragment: Any, callback: CancellableSignInCallback)

    fun onDetach(fragment: Any)

    fun onSignInActivityResult(requestCode: Int, resultCode: Int, data: Any)
}
