/*
 * Fetches a page of inbox messages: each invoke sends getMessages through GetMessagesApi with the
 * same prebuilt headers and returns either an MslError or a MessagesResponse.
 */
package com.caltarix.data.inbox.net.controller

import com.caltarix.data.inbox.net.GetMessagesApi
import com.caltarix.data.inbox.net.model.MessagesResponse
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class MessagesNetworkController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : () -> Either<MslError, MessagesResponse> {

    /**
     * Built once and shared by every call; only the V6 Accept entry is added.
     */
    private val headers: Map<String, String> =
        LinkedHashMap<String, String>().apply {
            headerHelper.putAccept(MSLVersion.V6, this)
        }

    private val api = serviceProvider.provideService(GetMessagesApi::class.java)

    override fun invoke(): Either<MslError, MessagesResponse> = api.getMessages(headers).execute()
}
