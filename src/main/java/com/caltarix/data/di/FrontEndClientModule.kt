/*
 * Builds an Apollo GraphQL client that sends requests over the provider's OkHttp client to the URL
 * given by FrontEndDomainHelper. Each call builds a new client, and the URL is fixed at the moment
 * of building.
 */
package com.caltarix.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.caltarix.data.net.provider.FrontendApiNetClientProvider
import com.caltarix.data.storage.FrontEndDomainHelper

class FrontEndClientModule {

    fun provideFrontEndClient(
        apolloHttpClientProvider: FrontendApiNetClientProvider,
        frontEndDomainHelper: FrontEndDomainHelper
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(frontEndDomainHelper.getFrontEndUrl())
        .okHttpClient(apolloHttpClientProvider.client)
        .build()
}
