/*
 * Builds the OkHttp client for frontend API calls, with 60-second timeouts, a cookie jar and a
 * response cache. Application interceptors run in the order added: the time header, HTTP logging,
 * Crashlytics logging, then the front-end host rewrite. Both loggers therefore record the URL
 * before the rewrite.
 */
package com.caltarix.data.net.provider

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class FrontendApiNetClientProvider(
        xVisitInterceptor: XVisitInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        timeHeaderInterceptor: TimeHeaderInterceptor,
        crashlyticsLogInterceptor: CrashlyticsLogInterceptor,
        stethoInterceptor: StethoInterceptor,
        baseFrontEndUrlInterceptor: BaseFrontEndUrlInterceptor,
        javaNetCookieJar: JavaNetCookieJar,
        cache: Cache,
        mockInterceptor: MockInterceptor) {

    var remoteMockResponsesInterceptor: Interceptor? = null

    val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(xVisitInterceptor)
            .addInterceptor(timeHeaderInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(crashlyticsLogInterceptor)
            .addInterceptor(baseFrontEndUrlInterceptor)
            .cookieJar(javaNetCookieJar)
            .cache(cache)
            .build()
}
