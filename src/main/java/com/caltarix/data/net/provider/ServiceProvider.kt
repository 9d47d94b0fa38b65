/*
 * Builds a Retrofit instance over the shared OkHttpClient, with Gson for bodies and the Either
 * call adapter for results. It then hands out service implementations and an error-body converter.
 */
package com.caltarix.data.net.provider

import com.google.gson.Gson
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.entities.error.MslError
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceProvider(
    gson: Gson,
    netClient: OkHttpClient,
    crashlyticsController: CrashlyticsController,
    domainHelper: DomainHelperInterface
) {
    /**
     * Built once per ServiceProvider; Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(domainHelper.url)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(EitherCallAdapterFactory.create(this, crashlyticsController))
        .client(netClient)
        .build()

    fun <T> provideService(serviceType: Class<T>): T {
        return retrofit.create(serviceType)
    }

    /**
     * Gives the Gson converter Retrofit chooses for MslError with no annotations, for parsing
     * error bodies.
     */
    fun provideMslErrorConverter(): Converter<ResponseBody, MslError> {
        return retrofit.responseBodyConverter(
            MslError::class.java,
            arrayOfNulls<Annotation>(0)
        )
    }
}
