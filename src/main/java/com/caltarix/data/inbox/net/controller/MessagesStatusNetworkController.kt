/*
 * Sets one message's status: invoke passes the message id and payload to setMessageStatus and
 * returns either an MslError or Unit.
 */
package com.caltarix.data.inbox.net.controller

import com.caltarix.data.inbox.net.GetMessagesApi
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.inbox.MessageStatusPayload

class MessagesStatusNetworkController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String, MessageStatusPayload) -> Either<MslError, Unit> {

    /**
     * Because this request carries a payload, the accept-encoding and content-type entries follow
     * the V6 Accept entry, and LinkedHashMap keeps that order.
     */
    private val headers: Map<String, String> =
        LinkedHashMap<String, String>().apply {
            headerHelper.putAccept(MSLVersion.V6, this)
            headerHelper.putAcceptEncoding(this)
            headerHelper.putContentType(this)
        }

    private val api = serviceProvider.provideService(GetMessagesApi::class.java)

    override fun invoke(id: String, status: MessageStatusPayload): Either<MslError, Unit> = api.setMessageStatus(headers, id, status).execute()
}
