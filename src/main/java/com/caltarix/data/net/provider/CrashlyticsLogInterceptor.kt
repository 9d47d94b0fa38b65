/*
 * Writes one Crashlytics log line per request with method, URL, response code, message and elapsed
 * milliseconds.
 */
package com.caltarix.data.net.provider

import com.caltarix.domain.common.tracking.CrashlyticsController

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class CrashlyticsLogInterceptor(val crashlyticsController: CrashlyticsController) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        val response = chain.proceed(chain.request())
        val endTime = System.nanoTime()
        // The time covers the rest of the chain and the network. toMillis truncates, so 1,500,000
        // ns logs as 1ms. If proceed throws, nothing is logged.
        val delay = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
        val logMessage = "${request.method} ${request.url} ${response.code} ${response.message} (${delay}ms)"
        crashlyticsController.log(logMessage)
        return response
    }
}
