package com.caltarix.checkin.data.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service for a host outside the app's API, such as the signed boarding pass
 * image URLs; each request gets a client of its own, without the API's headers.
 */
class ExternalServiceProvider<T> {

    fun createRequest(baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .build()
            .create(service)
}
