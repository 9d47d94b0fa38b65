/*
 * Moves each request to the scheme, host and port of the URL from
 * frontEndDomainHelper.getFrontEndUrl(). intercept asks hostShouldBeChanged first, then
 * modifyRequest builds the new request; an unparsable configured URL lets the original request
 * through.
 */
package com.caltarix.data.net.provider

import com.caltarix.data.storage.FrontEndDomainHelper

import java.io.IOException
import java.net.URI

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseFrontEndUrlInterceptor(private val frontEndDomainHelper: FrontEndDomainHelper) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
        return if (hostShouldBeChanged(this)) {
            val newRequest = modifyRequest(this) ?: return proceed(request())
            proceed(newRequest)
        } else {
            proceed(request())
        }
    }

    private fun modifyRequest(chain: Interceptor.Chain): Request? =
        frontEndDomainHelper.getFrontEndUrl().toHttpUrlOrNull()?.let { frontendUrl ->
            chain.request().url.newBuilder()
                .scheme(frontendUrl.scheme)
                .host(frontendUrl.toUri().host)
                .port(frontendUrl.port)
                .build().let {
                    chain.request().newBuilder()
                        .url(it)
                        .build()
                }
        }


    /**
     * Only hosts are compared, so a request already on the right host keeps its own scheme and
     * port.
     */
    private fun hostShouldBeChanged(chain: Interceptor.Chain): Boolean =
        chain.request().url.toUri().host != URI(frontEndDomainHelper.getFrontEndUrl()).host
}
