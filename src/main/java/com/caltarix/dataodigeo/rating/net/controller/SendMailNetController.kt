package com.caltarix.dataodigeo.rating.net.controller

import com.caltarix.data.entity.AttachmentItem
import com.caltarix.data.net.controllers.SendMailNetControllerInterface
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.rating.model.SendMailModel
import com.caltarix.domain.core.Try
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * Sends a mail through the server. The result is true only when the server accepts the call and
 * answers true; a call that cannot be made becomes a Failure.
 */
class SendMailNetController(
    serviceProvider: ServiceProvider,
    headerHelper: HeaderHelperInterface
) : SendMailNetControllerInterface {

    private val api: SendMailApi = serviceProvider.provideService(SendMailApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        headerHelper.putAccept(this)
    }

    override fun sendMail(
        emailFrom: String,
        emailTo: String,
        subject: String,
        body: String,
        attachmentItemList: List<AttachmentItem>
    ): Try<Boolean> = Try {
        val response = api.sendMail(headers, SendMailModel(emailFrom, emailTo, subject, body, attachmentItemList)).execute()
        response.isSuccessful && response.body() == true
    }
}
