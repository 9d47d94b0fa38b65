/*
 * Lets one request override the client's connect, read or write timeout with CONNECT_TIMEOUT,
 * READ_TIMEOUT or WRITE_TIMEOUT headers holding milliseconds. Those headers are removed before the
 * request goes on.
 */
package com.caltarix.data.net.provider

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeHeaderInterceptor : Interceptor {

    companion object {
        private const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        private const val READ_TIMEOUT = "READ_TIMEOUT"
        private const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Starting from the chain's current values leaves any timeout without a header unchanged,
        // for example 60000 ms from the client.
        var connectTimeout: Int = chain.connectTimeoutMillis()
        var readTimeout: Int = chain.readTimeoutMillis()
        var writeTimeout: Int = chain.writeTimeoutMillis()
        val requestBuilder = request.newBuilder()

        // change connection timeout
        val connectionHeaderValue = request.header(CONNECT_TIMEOUT)
        if (connectionHeaderValue != null) {
            // A header of 5000 gives a 5-second connect timeout; a non-numeric value makes toInt
            // throw NumberFormatException and the call fails.
            connectTimeout = connectionHeaderValue.toInt()
            requestBuilder.removeHeader(CONNECT_TIMEOUT)
        }

        // change read timeout
        val readHeaderValue = request.header(READ_TIMEOUT)
        if (readHeaderValue != null) {
            readTimeout = readHeaderValue.toInt()
            requestBuilder.removeHeader(READ_TIMEOUT)
        }

        // change write timeout
        val writeHeaderValue = request.header(WRITE_TIMEOUT)
        if (writeHeaderValue != null) {
            writeTimeout = writeHeaderValue.toInt()
            requestBuilder.removeHeader(WRITE_TIMEOUT)
        }

        // OkHttp allows these overrides only in application interceptors, and this one is added
        // with addInterceptor.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(requestBuilder.build())
    }
}
