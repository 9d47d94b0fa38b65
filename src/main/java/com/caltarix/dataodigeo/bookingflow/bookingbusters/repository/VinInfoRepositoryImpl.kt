/*
 * Implements VinInfoRepository by forwarding every call unchanged to VinInfoLocalDataSource. No
 * caching or conversion happens here, so each value lives only in its private file.
 */
package com.caltarix.dataodigeo.bookingflow.bookingbusters.repository

import com.caltarix.bookingflow.data.VinInfoRepository
import com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources.VinInfoLocalDataSource

internal class VinInfoRepositoryImpl(
    private val localDataSource: VinInfoLocalDataSource,
) : VinInfoRepository {

    /**
     * Nothing is cached, so each call reads the file again. Both getters return an empty list
     * until the matching save has run.
     */
    override fun getFlightInNumberCoveredByEdreams(): List<Int> = localDataSource.getFlightInNumberCoveredByEdreams()
    override fun getFlightOutNumberCoveredByEdreams(): List<Int> = localDataSource.getFlightOutNumberCoveredByEdreams()
    override fun saveFlightInNumberCoveredByEdreams(flightInNumberCoveredByEdreams: List<String>) {
        localDataSource.saveFlightInNumberCoveredByEdreams(flightInNumberCoveredByEdreams)
    }

    override fun saveFlightOutNumberCoveredByEdreams(flightOutNumberCoveredByEdreams: List<String>) {
        localDataSource.saveFlightOutNumberCoveredByEdreams(flightOutNumberCoveredByEdreams)
    }

    /**
     * Returns an empty string until a URL has been saved.
     */
    override fun getInsuranceUrl(): String = localDataSource.getInsuranceUrl()

    override fun saveInsuranceUrl(insuranceUrl: String) {
        localDataSource.saveInsuranceUrl(insuranceUrl)
    }
}
