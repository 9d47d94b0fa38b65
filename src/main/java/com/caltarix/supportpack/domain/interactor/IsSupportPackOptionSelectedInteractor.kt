/*
 * Reports whether the stored selection string equals optionId; a null stored payload always gives
 * false.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.repositories.SimpleRepository

class IsSupportPackOptionSelectedInteractor(private val selectionRepository: SimpleRepository<Void?, String>) : (String) -> Boolean {
    override fun invoke(optionId: String): Boolean {
        return selectionRepository.obtain().payload == optionId
    }
}
