/*
 * Submits an ancillary purchase: it drops the cached ancillaries for the booking, stamps the
 * current visit id and visit information onto the purchase data, then hands it to the purchase
 * repository.
 */
package com.caltarix.ancillaries.interactor

import com.caltarix.ancillaries.data.AncillariesRepository
import com.caltarix.ancillaries.data.PurchaseAncillaryRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.error.MslError
import com.caltarix.visit.data.VisitRepository

class AddAncillariesInteractor(
    private val purchaseAncillaryRepository: PurchaseAncillaryRepository,
    private val visitRespository: VisitRepository,
    private val ancillariesRepository: AncillariesRepository
) : (AncillaryPurchaseData) -> Either<MslError, AddAncillariesResponse> {

    override fun invoke(ancillaryPurchaseData: AncillaryPurchaseData): Either<MslError, AddAncillariesResponse> {
        ancillariesRepository.clearAncillaryCache(ancillaryPurchaseData.booking)
        // Mutates the caller's object, so the passed data still carries these visit fields after
        // the call; they must be set before addAncillaries reads them.
        ancillaryPurchaseData.visitId = visitRespository.visitInfo.visitId.toString()
        ancillaryPurchaseData.visitInformation = visitRespository.visitInfo.visitInformation
        return purchaseAncillaryRepository.addAncillaries(ancillaryPurchaseData)
    }
}
