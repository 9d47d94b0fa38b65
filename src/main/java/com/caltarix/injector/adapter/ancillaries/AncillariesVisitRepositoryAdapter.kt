package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository
import com.caltarix.domain.entities.session.Visit
import com.caltarix.visit.data.VisitRepository

/**
 * Gives the ancillaries module read access to the current visit; the getter reads through each
 * time rather than caching.
 */
class AncillariesVisitRepositoryAdapter(val visitRepository: VisitRepository) :
    AncillariesVisitRepository {
    override fun getVisitInfo(): Visit? = visitRepository.visitInfo
}
