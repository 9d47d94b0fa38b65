/*
 * Implements the guided-login LoginInteractor by delegating to the callback-based
 * com.caltarix.interactors.LoginInteractor, and suspends until that interactor's listener answers.
 * The social sign-in data map supplies the email, the token, and the optional name and image URL.
 * Profile and source pass through unchanged, and LOGIN_SCREEN is sent as the origin.
 */
package com.caltarix.injector.adapter.guidedlogin.social

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GuidedLoginSocialLoginAdapter(
    private val loginInteractor: com.caltarix.interactors.LoginInteractor
) : LoginInteractor {

    override suspend fun login(info: SocialSignInInfo): Either<out MslError, out User> = suspendCancellableCoroutine { continuation ->
        val email = info.userData[KEY_EMAIL]
        val token = info.userData[KEY_TOKEN]
        // Email and token are required. For example, a map holding only "email" skips the
        // interactor and resumes at once with a GENERAL_ERROR Left. Name and image URL may be
        // null.
        if (email != null && token != null) {
            loginInteractor.login(
                email,
                token,
                info.userData[KEY_IMAGE_URL],
                info.userData[KEY_NAME],
                object : OnRequestDataListener<User> {
                    override fun onResponse(t: User) {
                        continuation.resume(t.toRight())
                    }

                    // The separate message is discarded, and only the MslError reaches the caller.
                    override fun onError(error: MslError, message: String) {
                        continuation.resume(error.toLeft())
                    }
                },
                info.userProfile,
                info.source,
                LoginOrigin.LOGIN_SCREEN.value
            )
        } else {
            continuation.resume(MslError.from(ErrorCode.GENERAL_ERROR).toLeft())
        }
    }

    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_TOKEN = "token"
        private const val KEY_NAME = "name"
        private const val KEY_IMAGE_URL = "image_url"
    }
}
