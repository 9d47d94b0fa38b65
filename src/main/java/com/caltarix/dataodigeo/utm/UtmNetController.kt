/*
 * Sends a deeplink and an optional referral to the UTM service, and is itself a function from
 * those two values to either an error or Unit. The constructor gets the API from the service
 * provider and builds the Accept header map for MSL version 5 once, so every call reuses it.
 */
package com.caltarix.dataodigeo.utm

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.utm.model.UtmRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class UtmNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String, String?) -> Either<MslError, Unit> {

    private val api: UtmApi
    private val headers: Map<String, String>

    init {
        api = serviceProvider.provideService(UtmApi::class.java)
        val map = mutableMapOf<String, String>()
        headerHelper.putAccept(MSLVersion.V5, map)
        headers = map
    }

    /**
     * A null referral is sent as an empty string, and the result of execute is returned as it is.
     */
    override fun invoke(deeplink: String, referral: String?): Either<MslError, Unit> = api.createCookie(headers, UtmRequest(referral.orEmpty(), deeplink)).execute()
}
