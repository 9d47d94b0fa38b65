/*
 * Stores optionId as the current selection, replacing any earlier value.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.repositories.SimpleRepository

class SetSupportPackOptionSelectedInteractor(private val selectionRepository: SimpleRepository<Void?, String>) : (String) -> Unit {
    override fun invoke(optionId: String) {
        selectionRepository.update(optionId)
    }
}
