package com.caltarix.supportpack.data.sources

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.supportpack.data.mappers.SupportPackResponseMapper
import com.caltarix.supportpack.data.model.SupportPackResponse
import com.caltarix.supportpack.domain.entities.error.UnavailableOptions

/**
 * Fetches support pack options for a booking and maps any failure to UnavailableOptions.
 */
class SupportPackNetDataSource(private val mapper: SupportPackResponseMapper,
                                        private val headerHelper: HeaderHelperInterface,
                                        serviceProvider: ServiceProvider) : SupportPackDataSource {

    private val api: SupportPackRequestApi =
        serviceProvider.provideService(SupportPackRequestApi::class.java)

    private fun getSupportPackOptions(bookingId: String): Either<DomainError, List<SupportPack>> {
        val headers = mutableMapOf<String, String>()
        // The endpoint is called with only the v5 Accept header added here.
        headerHelper.putAcceptV5(headers)
        return api.getSupportPackOptions(headers, bookingId)
            .execute()
            .mapRight { it.options.mapToSupportPack() }
            .mapLeft { UnavailableOptions() }
    }

    override fun request(bookindId: String) = getSupportPackOptions(bookindId)

    /**
     * A null options list maps to a null right value, not an empty list.
     */
    private fun List<SupportPackResponse>?.mapToSupportPack() = this?.map { mapper.map(it) }
}
