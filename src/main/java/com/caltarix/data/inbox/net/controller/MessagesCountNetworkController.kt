/*
 * Fetches inbox message counts: each invoke sends one getMessagesCount request through
 * GetMessagesApi and returns either an MslError or the decoded NumOfMessagesResponse.
 */
package com.caltarix.data.inbox.net.controller

import com.caltarix.data.inbox.net.GetMessagesApi
import com.caltarix.data.inbox.net.model.NumOfMessagesResponse
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class MessagesCountNetworkController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : () -> Either<MslError, NumOfMessagesResponse> {

    /**
     * Built once at construction and reused on every invoke; headerHelper fills it with the V6
     * Accept entry only.
     */
    private val headers: Map<String, String> =
        LinkedHashMap<String, String>().apply {
            headerHelper.putAccept(MSLVersion.V6, this)
        }

    private val api = serviceProvider.provideService(GetMessagesApi::class.java)

    override fun invoke(): Either<MslError, NumOfMessagesResponse> = api.getMessagesCount(headers).execute()
}
