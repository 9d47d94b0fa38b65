/*
 * Fetches a brand configuration with a blocking Retrofit call and wraps the outcome in an Either.
 * The API service and the header map are built once when the controller is constructed. Each
 * invoke sends the request, passes the response to a SyncEitherRequestHandler, and turns any
 * thrown exception into that handler's failure result.
 */
package com.caltarix.data.configuration.sync

import com.caltarix.data.configuration.ConfigurationDTO
import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError

import java.util.LinkedHashMap

import retrofit2.Call

class BrandConfigurationNetController(private val serviceProvider: ServiceProvider, headerHelper: HeaderHelperInterface) :
    (String, String) -> Either<MslError, ConfigurationDTO> {

    private val api: BrandConfigurationApi = serviceProvider.provideService(BrandConfigurationApi::class.java)

    /**
     * Header values are captured once here and reused for every request, so invoke never reads the
     * header helper again.
     */
    private val headers: Map<String, String> = LinkedHashMap<String, String>().also {
        headerHelper.putContentType(it)
        headerHelper.putDeviceId(it)
        headerHelper.putAcceptV6(it)
    }

    override fun invoke(channel: String, brandKey: String): Either<MslError, ConfigurationDTO> {
        val configurationCall: Call<ConfigurationDTO> = api.fetchBrandConfig(headers, channel, brandKey)
        val handler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            // execute runs the request on the calling thread; I/O errors and any other exception
            // thrown here go to processFailure instead of propagating.
            handler.processSuccess(configurationCall.execute())
        } catch (e: Exception) {
            handler.processFailure(e)
        }
    }
}
