/*
 * Adds an x-visit header to each request. The value is read from preferences on every call, so
 * later changes reach later requests.
 */
package com.caltarix.data.net.provider

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import okhttp3.Interceptor
import okhttp3.Response

class XVisitInterceptor(private val preferencesController: PreferencesControllerInterface) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val request = requestBuilder
            .addHeader("x-visit", preferencesController.visitInformation)
            .build()

        return chain.proceed(request)
    }
}
