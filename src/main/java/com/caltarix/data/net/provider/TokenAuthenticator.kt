/*
 * Handles 401 responses by reading the error code from the body, then logging out, giving up or
 * retrying with a new auth header. Invalid credentials call the logout callback. Login, refresh
 * and password paths are never retried. Codes 4001 and 4007 get a silent login, and every other
 * case refreshes the session. Returning null makes OkHttp stop and deliver the 401 as it is.
 */
package com.caltarix.data.net.provider

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.exception.AuthTokenException
import com.caltarix.data.net.model.UnauthorizedError
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.RefreshTokenNetControllerInterface
import com.caltarix.domain.login.UserNetControllerInterface
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val refreshTokenNetController: RefreshTokenNetControllerInterface,
    private val userNetController: UserNetControllerInterface,
    private val logoutController: () -> Unit,
    private val tokenController: TokenController,
    private val gson: Gson,
    private val crashlyticsController: CrashlyticsController
) : Authenticator {

    companion object {
        private const val AUTH_ERROR_TOKEN_EXPIRED = 4001
        private const val AUTH_ERROR_SESSION_EXPIRED = 4006
        private const val AUTH_ERROR_TOKEN_NOT_FOUND = 4007
        private const val AUTH_ERROR_INVALID_CREDENTIALS = 4002
        /**
         * Matched against the last path segment only, so /user/login matches but /login/extra does
         * not.
         */
        private val wildcardsRequest = listOf("login", "refresh", "password")
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (isInvalidCredentialsError(response)) {
            logoutController.invoke()
            return null
        }

        if (shouldSkipRefresh(response.request)) {
            // Not retrying here keeps a failing login or refresh call from starting another
            // refresh; the body is reported as a non-fatal instead.
            crashlyticsController.trackNonFatal(AuthTokenException(response.peekBody(Long.MAX_VALUE).string()))
            return null
        }

        val authHeader = getAuthHeader(response)

        return if (authHeader == null) {
            null
        } else {
            // header() replaces any earlier ODGAuthorization value, so the retry carries only the
            // new one.
            val newRequest = response.request.newBuilder()
                .header("ODGAuthorization", authHeader)
                .build()

            newRequest
        }
    }

    private fun isInvalidCredentialsError(response: Response): Boolean {
        // peekBody buffers the whole body without consuming it, so it can be parsed again in
        // getAuthHeader and still read by the caller.
        val errorBody = response.peekBody(Long.MAX_VALUE)
        val unauthorizedError = getErrorFromResponseBody(errorBody.string())
        return unauthorizedError?.code != null && unauthorizedError.code == AUTH_ERROR_INVALID_CREDENTIALS
    }

    private fun shouldSkipRefresh(request: Request): Boolean {
        val type = request.url.pathSegments.last()
        return wildcardsRequest.contains(type)
    }

    private fun getAuthHeader(response: Response): String? {
        val errorBody = response.peekBody(Long.MAX_VALUE)
        val unauthorizedError = getErrorFromResponseBody(errorBody.string())

        // A null code, including a body that failed to parse, falls to else and refreshes the
        // session, the same as 4006.
        return when (unauthorizedError?.code) {
            AUTH_ERROR_TOKEN_EXPIRED,
            AUTH_ERROR_TOKEN_NOT_FOUND -> silentLogin()
            AUTH_ERROR_SESSION_EXPIRED -> refreshToken()
            else -> refreshToken()
        }
    }

    private fun silentLogin(): String? {
        val oldToken = tokenController.token
        val refreshSilentLoginToken = tokenController.refreshSilentLoginToken()

        tokenController.markAsRefreshing()
        // login returns its result directly, so this blocks the authenticating thread until it
        // finishes.
        val silentLoginToken = userNetController.login(
            tokenController.user,
            refreshSilentLoginToken,
            tokenController.credentialTypeValue,
            LoginOrigin.REFRESH_TOKEN.value
        )

        var authHeader: String? = null

        when (silentLoginToken) {
            is Either.Left -> tokenController.updateSsoToken(oldToken)
            is Either.Right -> {
                tokenController.updateSsoToken(silentLoginToken.value.token)
                authHeader = tokenController.buildAuthHeader()
            }
        }

        return authHeader
    }

    private fun refreshToken(): String? = refreshTokenNetController.refreshUserSession()

    private fun getErrorFromResponseBody(errorString: String): UnauthorizedError? {
        return try {
            gson.fromJson<UnauthorizedError>(
                errorString,
                UnauthorizedError::class.java
            )
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // Malformed JSON is reported with the raw body and treated as having no error code.
            crashlyticsController.trackNonFatal(AuthTokenException(errorString))
            null
        }
    }
}
