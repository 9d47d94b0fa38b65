package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.repositories.SimpleRepository

/**
 * Compares the stored payload with optionId. It returns false when nothing is stored or the value
 * differs.
 */
internal class IsSupportPackOptionSelectedInteractor(private val selectionRepository: SimpleRepository) : (String) -> Boolean {
    override fun invoke(optionId: String): Boolean {
        return selectionRepository.obtain().payload == optionId
    }
}
