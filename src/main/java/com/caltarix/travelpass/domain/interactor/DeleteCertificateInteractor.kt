/*
 * Wraps the repository's certificate deletion as a function object, so callers delete by invoking
 * it with an id.
 */
package com.caltarix.travelpass.domain.interactor

import com.caltarix.travelpass.domain.repository.CovidCertRepository

internal class DeleteCertificateInteractor(
    private val repository: CovidCertRepository
) : (String) -> Unit {

    override fun invoke(id: String) {
        repository.deleteCertificate(id)
    }
}
