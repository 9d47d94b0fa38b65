package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.repositories.SimpleRepository

/**
 * Stores optionId as the selection. IsSupportPackOptionSelectedInteractor and
 * GetSupportPackOptionSelectedInteractor read it back.
 */
internal class SetSupportPackOptionSelectedInteractor(private val selectionRepository: SimpleRepository) : (String) -> Unit {
    override fun invoke(optionId: String) {
        selectionRepository.update(optionId)
    }
}
