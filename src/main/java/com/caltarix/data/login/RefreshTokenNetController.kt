/*
 * Calls the user API synchronously to exchange the current auth header for a fresh SSO token, and
 * stores the outcome in the token controller. The current token and header are read first, then
 * the controller is marked as refreshing before the request is sent. Each outcome hands a token
 * back through updateSsoToken: the new one on success, the saved one on an unsuccessful response
 * or an exception. The caller gets the rebuilt auth header on success and null otherwise.
 */
package com.caltarix.data.login

import com.caltarix.data.net.controllers.TokenController
import com.caltarix.dataodigeo.user.net.UserApi
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.login.RefreshTokenNetControllerInterface
import java.util.HashMap

class RefreshTokenNetController(
    private val headerHelper: HeaderHelperInterface,
    private val tokenController: TokenController,
    private val serviceProvider: () -> ServiceProvider,
    private val crashlyticsController: CrashlyticsController
) : RefreshTokenNetControllerInterface {

    private fun getAuthHeader(): String = tokenController.buildAuthHeader()

    private fun getUserApi() = serviceProvider().provideService(UserApi::class.java)

    override fun refreshUserSession() = getUpdatedToken()

    private fun getUpdatedToken(): String? {
        // Saved so it can be written back when the refresh does not produce a new token.
        val token: String = tokenController.getToken()
        // Built before markAsRefreshing, so the request authenticates with the token held before
        // the refresh.
        val authHeader = getAuthHeader()
        tokenController.markAsRefreshing()

        return try {
            val headers = HashMap<String, String>()
                .apply {
                    headerHelper.putAcceptV5(this)
                    headerHelper.putAuthHeader(this, authHeader)
                }

            val response = getUserApi().refreshUserSession(headers).execute()
            val userTokenDAO = response.body()
            if (response.isSuccessful && userTokenDAO != null) {
                tokenController.updateSsoToken(userTokenDAO.token)
                // Built again instead of reusing authHeader, so the returned header reflects the
                // token just stored.
                getAuthHeader()
            } else {
                tokenController.updateSsoToken(token)
                null
            }
        } catch (e: Exception) {
            // Any exception, including network failures thrown by execute, restores the old token
            // and is reported as non-fatal instead of being propagated.
            tokenController.updateSsoToken(token)
            crashlyticsController.trackNonFatal(e)
            null
        }
    }
}
