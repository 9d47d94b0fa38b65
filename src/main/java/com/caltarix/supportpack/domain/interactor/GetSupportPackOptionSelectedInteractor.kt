/*
 * Reads the stored selection string and converts it to a SupportPackType. The payload must be a
 * non-null String, otherwise the cast throws.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.supportpack.SupportPackType

class GetSupportPackOptionSelectedInteractor(private val selectionRepository: SimpleRepository<Void?, String>) :
    () -> SupportPackType {
    override fun invoke(): SupportPackType {
        return SupportPackType.fromString(selectionRepository.obtain().payload as String)
    }
}
