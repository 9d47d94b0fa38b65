/*
 * Fetches a user's prime preferences with a blocking network call and turns the outcome into a
 * Result. The API object is created once from ServiceProvider, and each request carries a fresh
 * header map holding the device id. A non-successful status, a null body and any thrown exception
 * all collapse into the same UNKNOWN error.
 */
package com.caltarix.prime.primemode.data.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.PrimePreferences
import com.caltarix.prime.primemode.data.dto.PrimePreferencesDtoMapper

class PrimePreferencesNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val preferencesMapper: PrimePreferencesDtoMapper
) {

    private val api = serviceProvider.provideService(PrimePreferencesApi::class.java)

    /**
     * execute() blocks the calling thread until the response arrives or the call fails.
     */
    fun getPrimePreferences(uuid: String): Result<PrimePreferences> =
        api.getPrimePreferences(extractHeaders(), uuid)
            .run {
                try {
                    val response = execute()
                    if (response.isSuccessful) {
                        // A successful response with a null body is treated as an error.
                        response.body()?.let {
                            Result.success(preferencesMapper.map(it)) ?: getError()
                        } ?: getError()
                    } else {
                        getError()
                    }
                } catch (exception: Exception) {
                    getError()
                }
            }

    private fun getError() = Result.error<PrimePreferences>(MslError.from(ErrorCode.UNKNOWN))

    private fun extractHeaders(): LinkedHashMap<String, String> = LinkedHashMap<String, String>()
        .apply {
            // headerHelper writes the device id into this map, which is built anew for each
            // request.
            headerHelper.putDeviceId(this)
        }
}
