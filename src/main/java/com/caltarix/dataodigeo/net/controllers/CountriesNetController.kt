/*
 * Loads the country list as a function that takes no arguments. It calls the country API with MSL
 * V4 Accept headers and passes a Left error through unchanged. A Right body is turned into
 * NetCountry objects by NetCountryMapper.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.net.mapper.NetCountryMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.data.entity.net.NetCountry
import com.caltarix.domain.entities.error.MslError

class CountriesNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val countryMapper: NetCountryMapper
) : (() -> Either<MslError, List<NetCountry>>) {

    private val api: CountryApi = serviceProvider.provideService(CountryApi::class.java)
    /**
     * The header map is filled once and shared by every invocation.
     */
    private val headers = LinkedHashMap<String, String>().apply { headerHelper.putAccept(MSLVersion.V4, this) }

    override fun invoke(): Either<MslError, List<NetCountry>> {
        // execute() here already yields an Either, so this method only needs to map the success
        // side and has no try/catch of its own.
        return api.getCountries(headers).execute().let { eitherResponse ->
            when (eitherResponse) {
                is Either.Left -> eitherResponse
                is Either.Right -> Either.Right(countryMapper.parseNetCountries(eitherResponse.value))
            }
        }
    }
}
