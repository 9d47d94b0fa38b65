/*
 * Sends the cancel and enable-auto-renewal requests through a Retrofit service, using one header
 * map built at construction. Both public methods pass an API method reference to
 * changeAutoRenewal, which executes the call synchronously and reduces the reply to success or
 * error.
 */
package com.caltarix.prime.hometab.data.datasources

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.HeaderHelperInterface
import java.net.HttpURLConnection
import retrofit2.Call

internal class ManageUserSubscriptionNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {
    private val headers: Map<String, String>
    private val api = serviceProvider.provideService(ManageUserSubscriptionApi::class.java)

    /**
     * Runs after api is initialised, and the header values are fixed here for the controller's
     * lifetime.
     */
    init {
        headers = buildHeaders()
    }

    private fun buildHeaders(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            headerHelper.putDeviceId(this)
            headerHelper.putAcceptV5(this)
            headerHelper.putAuthHeader(this)
        }
    }

    fun cancelSubscription(): Result<Void> {
        return changeAutoRenewal(api::cancelSubscription)
    }

    fun enableUserAutoRenewal(): Result<Void> {
        return changeAutoRenewal(api::enableAutoRenewal)
    }

    /**
     * Blocks the calling thread on execute(), so callers must be off the main thread.
     */
    private fun changeAutoRenewal(function: (Map<String, String>) -> Call<Void>): Result<Void> {
        val request = function(headers)
        return try {
            val response = request.execute()
            // Only 204 counts as success. A 200 with a body, for example, returns Result.error().
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                Result.success()
            } else {
                Result.error()
            }
        } catch (exception: Exception) {
            Result.error()
        }
    }
}
