/*
 * Wraps an AncillariesAddedSource as a repository: update stores a list of purchases, obtain reads
 * it back as an Either, and clear empties the source.
 */
package com.caltarix.ancillaries.data.repository

import com.caltarix.ancillaries.data.datasources.AncillariesAddedSource
import com.caltarix.ancillaries.domain.entity.error.NoAncillariesAddedError
import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase

class AncillariesAddedRepositoryImpl(private val ancillariesAddedSource: AncillariesAddedSource) :
    AncillariesAddedRepository {
    /**
     * Returns whatever the source's add returns. The list is passed on as given, with no checks or
     * merging here.
     */
    override fun update(data: List<AncillaryPurchase>) = ancillariesAddedSource.add(data)

    override fun obtain(): Either<NoAncillariesAddedError, List<AncillaryPurchase>> {
        // The Unit argument means the read uses no key. Any unsuccessful result, whatever its
        // cause, becomes NoAncillariesAddedError.
        val result = ancillariesAddedSource.request(Unit)
        return if (result.isSuccess) result.get().toRight() else NoAncillariesAddedError().toLeft()
    }

    override fun clear() = ancillariesAddedSource.clear()
}
