/*
 * Returns whether a list of ancillary purchases differs from the list stored in the
 * added-ancillaries repository, and returns true when that repository gives an error. The lists
 * count as equal only if they are the same size and every stored traveller has an entry in the new
 * list. That entry must have the same number of seats and bags, and the stored seats and bags must
 * contain all of the new ones.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase

class CheckSelectedAncillariesModifiedInteractor(
    private val ancillariesAddedRepository: AncillariesAddedRepository
) : (List<AncillaryPurchase>) -> Boolean {
    override fun invoke(ancillaries: List<AncillaryPurchase>): Boolean =
        ancillariesAddedRepository.obtain().let { result ->
            when (result) {
                is Either.Left -> true
                is Either.Right -> !compareEquals(result.value, ancillaries)
            }
        }

    private fun compareEquals(
        firstAncillaries: List<AncillaryPurchase>,
        secondAncillaries: List<AncillaryPurchase>
    ) = firstAncillaries.size == secondAncillaries.size && firstAncillaries.ancillariesAreEquals(secondAncillaries)

    /**
     * A traveller in this list that does not appear in the other list makes the lists
     * unequal.
     */
    private fun List<AncillaryPurchase>.ancillariesAreEquals(
        ancillaries: List<AncillaryPurchase>
    ) = all { added ->
        ancillaries.firstOrNull {
            // Only the first entry found for a traveller is compared, and any later entries for
            // the same traveller are ignored.
            it.traveller == added.traveller
        }?.let {
            added.seatsSelected.size == it.seatsSelected.size && added.seatsSelected.containsAll(it.seatsSelected) &&
                added.baggagesSelected.size == it.baggagesSelected.size && added.baggagesSelected.containsAll(it.baggagesSelected)
        } ?: false
    }
}
