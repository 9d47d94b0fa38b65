/*
 * Subscribes an email address through SubscribeToFDOApi, wrapping the raw string in Email before
 * sending it with a V5 Accept header map built once in init. The synchronous call's Either is
 * returned as it is, with Unit on success.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

class SubscribeToFDONetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<MslError, Unit> {

    private val api: SubscribeToFDOApi =
        serviceProvider.provideService(SubscribeToFDOApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap()

    init {
        headerHelper.putAccept(MSLVersion.V5, headers)
    }

    override fun invoke(email: String): Either<MslError, Unit> = api.subscribeToFDO(headers, Email(email)).execute()
}
