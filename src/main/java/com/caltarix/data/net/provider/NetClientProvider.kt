/*
 * Builds the one OkHttpClient used by the network layer, with 60-second timeouts, the given cache
 * and a cookie jar backed by the injected cookie store. Application interceptors run in the order
 * they are added: timeout override, logging, common headers, auth, then crash logging. OkHttp
 * passes 401 responses to the TokenAuthenticator, which may return a retried request.
 */
package com.caltarix.data.net.provider

import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.helper.HttpCookieStore
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.core.net.HeaderHelperInterface
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class NetClientProvider(
    private val cookieStore: HttpCookieStore,
    cache: Cache,
    domainHelper: DomainHelperInterface,
    private val headerHelper: HeaderHelperInterface,
    crashlyticsController: CrashlyticsController,
    tokenController: TokenController,
    serviceProviderFinder: () -> ServiceProvider,
    tokenAuthenticatorAdapter: (finder: () -> ServiceProvider) -> TokenAuthenticator,
    mockInterceptor: MockInterceptor
) {

    /**
     * Built once in init and not rebuilt afterwards.
     */
    val client: OkHttpClient
    var remoteMockResponsesInterceptor: Interceptor? = null

    companion object {
        private const val TIME_OUT = 60L
    }

    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(TimeHeaderInterceptor())
            .cookieJar(buildCookieHandler())
            .cache(cache)

        builder.addInterceptor(buildLogInterceptor())

        // The lambda is wrapped with OkHttp's Interceptor function so it can be added like a
        // class-based interceptor.
        builder.addInterceptor(Interceptor(buildCommonHeadersInjectorInterceptor()))

        builder.addInterceptor(AuthInterceptor(tokenController))
        builder.addInterceptor(CrashlyticsLogInterceptor(crashlyticsController))
        // The adapter receives the finder function itself, not a ServiceProvider instance.
        builder.authenticator(tokenAuthenticatorAdapter.invoke(serviceProviderFinder))

        client = builder.build()
    }

    /**
     * The LinkedHashMap keeps the headers in the order the three helper calls put them; addHeader
     * appends, so a header of the same name already on the request stays alongside the new one.
     */
    fun buildCommonHeadersInjectorInterceptor(): (Interceptor.Chain) -> Response = { chain ->
        val request = chain.request()

        val headers: MutableMap<String, String> = LinkedHashMap()
        headerHelper.putDeviceId(headers)
        headerHelper.putContentType(headers)
        headerHelper.putUserAgent(headers)

        val builder = request.newBuilder()
        headers.forEach { entry ->
            builder.addHeader(entry.key, entry.value)
        }

        chain.proceed(builder.build())
    }

    fun buildLogInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        // At NONE the logging interceptor passes traffic through without logging anything.
        level = HttpLoggingInterceptor.Level.NONE
    }

    private fun buildCookieHandler(): JavaNetCookieJar {
        // ACCEPT_ALL stores every cookie a server sends in the injected store.
        val cookieManager = CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)
        return JavaNetCookieJar(cookieManager)
    }
}
