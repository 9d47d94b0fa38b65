/*
 * Fetches insurance products for an optional id through an API obtained from the service provider,
 * and turns the outcome into a domain Result. The API client and the header map are built once, at
 * construction, and every call reuses them. Each execute call creates its own SyncRequestHandler,
 * runs the request, and then maps the outcome in one of three ways: a handled success becomes a
 * success, a handled non-success becomes an UNKNOWN error, and a thrown exception becomes the
 * error from the handler's processFailure.
 */
package com.caltarix.dataodigeo.bookingflow.summary.net.controller

import com.google.gson.Gson
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse
import com.caltarix.dataodigeo.core.controller.net.SyncRequestHandler
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class InsurancesProductsNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    val gson: Gson
) {

    private val api: InsurancesProductsApi
    /**
     * Shared by every request; init fills it with the Accept value for MSL version 5, and this
     * class never changes it afterwards.
     */
    private val headers: MutableMap<String, String>

    init {
        api = serviceProvider.provideService(InsurancesProductsApi::class.java)
        headers = mutableMapOf()
        headerHelper.putAccept(MSLVersion.V5, headers)
    }

    fun execute(id: Long?): Result<InsurancesProductsResponse> {
        // A null id is passed to getProducts as it is, together with the fixed feature list.
        val insurancesProductsCall = api.getProducts(id, INSURANCE_ALL_FEATURES, headers)
        val syncRequestHandler = SyncRequestHandler<InsurancesProductsResponse>(serviceProvider.provideMslErrorConverter())

        try {
            val response = insurancesProductsCall.execute()
            val result = syncRequestHandler.processSuccess(response)

            if (result.isSuccess) {
                val insurances = result.get()
                return Result.success(insurances!!)
            } else {
                // The handler's own error detail is dropped here, so every non-success reaches
                // callers as UNKNOWN with the message "no body".
                return Result.error(MslError.from(ErrorCode.UNKNOWN, "no body"))
            }
        } catch (exception: Exception) {
            // Covers exceptions thrown while the request runs and while processSuccess handles the
            // response.
            val nonSuccess = syncRequestHandler.processFailure(exception)
            return Result.error(nonSuccess.getError())
        }
    }

    companion object {
        /**
         * Sent unchanged as the feature list in every getProducts call.
         */
        private const val INSURANCE_ALL_FEATURES = "C,CA,CR,FD"
    }

}
