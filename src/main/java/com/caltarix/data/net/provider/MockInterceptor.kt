package com.caltarix.data.net.provider

import com.caltarix.data.storage.MockRepository

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor(private val mockRepository : MockRepository) : Interceptor {
    val FRONTEND_URL = "https://www.frontend.example/frontend-api/service/graphql"
    val OPERATION = "X-APOLLO-OPERATION-NAME"

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUri().toString()
        // An enabled endpoint matches by name in the URL, or by operation header on the GraphQL URL
        mockRepository.getEndpoints().list.forEach {
            // Endpoints are checked in list order, and the first enabled match returns its mock
            // without touching the network.
            if (it.enabled && (url.contains(it.name) || (url == FRONTEND_URL && chain.request().headers.get(OPERATION) == it.operation))) {
                    return mockRepository.getMockResponse(it.file, chain)
            }
        }
        // If no endpoint matches, the request proceeds unchanged.
        return chain.proceed((chain.request()))
    }
}
