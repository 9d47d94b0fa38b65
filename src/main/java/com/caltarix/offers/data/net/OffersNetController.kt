package com.caltarix.offers.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.offers.domain.entity.Offer

/**
 * Fetches the offers shown on the home screen.
 */
class OffersNetController(
    serviceProvider: ServiceProvider,
    headerHelper: HeaderHelperInterface
) : () -> Either<MslError, List<Offer>> {

    private val api: OffersApi = serviceProvider.provideService(OffersApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        headerHelper.putAccept(this)
    }

    override fun invoke(): Either<MslError, List<Offer>> = api.getOffers(headers).execute()
}
