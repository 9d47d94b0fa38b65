/*
 * Exposes the repository's stored certificates as a no-argument function; each invocation calls
 * the repository afresh and returns its list unchanged.
 */
package com.caltarix.travelpass.domain.interactor

import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.domain.repository.CovidCertRepository

internal class RetrieveCovidCertsInteractor(
    private val repository: CovidCertRepository
) : () -> List<Certificate> {

    override fun invoke(): List<Certificate> {
        return repository.retrieveAllDocuments()
    }
}
