/*
 * Adapts the insurance net controller to the SimpleSource contract by converting its domain Result
 * into the repository Result type. A success sets isValid and copies the payload across.
 */
package com.caltarix.dataodigeo.bookingflow.summary.repository

import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse
import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.SimpleSource

class InsuranceProductsRemoteSource(private val insurancesProductsNetController: InsurancesProductsNetController) : SimpleSource<Long?, Result<InsurancesProductsResponse>> {

    override fun request(data: Long?): Result<InsurancesProductsResponse> {
        val result = insurancesProductsNetController.execute(data)
        val resultResponse: Result<InsurancesProductsResponse> = Result()

        if (result.isSuccess) {
            resultResponse.isValid = true
            resultResponse.payload = result.get()
        } else {
            // On failure only the flag is set, so the payload keeps whatever Result() starts with
            // and the error detail is not carried over.
            resultResponse.isValid = false
        }
        return resultResponse
    }
}
