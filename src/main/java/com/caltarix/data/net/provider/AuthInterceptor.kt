/*
 * Adds an authorization header to requests that carry the auth marker header. intercept checks for
 * the marker, and buildAuthenticatedRequest strips it and adds the ODGAuthorization value from
 * tokenController.
 */
package com.caltarix.data.net.provider

import com.caltarix.data.net.controllers.TokenController

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val tokenController: TokenController) : Interceptor {

    companion object {
        const val AUTH_KEY = "auth"
        const val AUTH_HEADER = "ODGAuthorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        return if (header(AUTH_KEY) != null)
            chain.proceed(buildAuthenticatedRequest(this))
        else
            chain.proceed(this)
    }

    private fun buildAuthenticatedRequest(request: Request): Request {
        val builder = request.newBuilder()
                .removeHeader(AUTH_KEY)
        // If the caller already set ODGAuthorization, that value is kept and buildAuthHeader is
        // not called; the marker is still removed.
        if (request.header(AUTH_HEADER) == null) {
            builder.addHeader(AUTH_HEADER, tokenController.buildAuthHeader())
        }
        return builder.build()
    }
}
