/*
 * Implements the support pack repository by sending remote lookups to the network source and reads
 * of the user's stored selection to the local source. The two sources are not combined here.
 */
package com.caltarix.supportpack.data.repository

import com.caltarix.bookingflow.data.SupportPackRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.supportpack.data.sources.SupportPackLocalUserSelectionSource
import com.caltarix.supportpack.data.sources.SupportPackNetDataSource

class SupportPackRepositoryImpl(
    private val supportPackLocalDataSource: SupportPackLocalUserSelectionSource,
    private val supportPackNetDataSource: SupportPackNetDataSource
) : SupportPackRepository {
    override fun remoteRequest(params: String): Either<DomainError, List<SupportPack>?> {
        return supportPackNetDataSource.request(params)
    }

    /**
     * The local source is queried with null params, and its Result carries the selection as a
     * string.
     */
    override fun requestSelection(): Result<String> {
        return supportPackLocalDataSource.request(null)
    }

    override fun clearSelection() {
        supportPackLocalDataSource.clear()
    }
}
