/*
 * Maps stored insurance product responses into domain insurance products and tracks which
 * insurance ids the user has selected. The selection lives only in this instance's memory, apart
 * from the data handler.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.InsurancesRepository
import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.InsurancesProductsMapper
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.repositories.SimpleRepository

import java.net.MalformedURLException

open class InsurancesRepositoryImpl(
    private val mapper: InsurancesProductsMapper,
    private val insurancesProductsDataHandler: SimpleRepository<Long, InsurancesProductsResponse>
) : InsurancesRepository {

    /**
     * A set, so adding an id twice keeps one copy and putInsurance then returns false, as
     * removeInsurance does for an absent id.
     */
    private var currentSelection: MutableSet<String> = mutableSetOf()

    @Throws(MalformedURLException::class)
    override fun obtain(id: Long?): InsuranceProducts {
        // The cast throws if the payload is null.
        val response = insurancesProductsDataHandler.obtain(id).payload as InsurancesProductsResponse
        return mapper.mapV5(response)
    }

    override fun getSelection(): List<String> = currentSelection.toList()

    override fun putInsurance(id: String): Boolean = currentSelection.add(id)

    override fun removeInsurance(id: String): Boolean = currentSelection.remove(id)

    override fun clearSelection() = currentSelection.clear()
}
