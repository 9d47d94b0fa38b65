/*
 * Sorts a baggage widget UI model into a BaggageWidgetType. invoke goes through the selectable
 * baggage sections and records two flags for each: whether bags are included in the price, and
 * whether bags can be added. At the last section it picks a type from those flags, the prime
 * discount and the prime flag. The prime flag is kept in a file-level variable that invoke writes
 * before addableBags reads it.
 */
package com.caltarix.baggageInFunnel.domain.interactor

import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType
import com.caltarix.domain.entities.bookingflow.BaggageConditions

/**
 * Shared by every instance and call; each invoke sets it first, so addableBags sees the current
 * model's value.
 */
private var isPrimeUser = false

class BaggageWidgetUseCase : (BagsWidgetUiModel) -> BaggageWidgetType {

  override operator fun invoke(bagsWidgetUiModel: BagsWidgetUiModel): BaggageWidgetType {
    isPrimeUser = bagsWidgetUiModel.isPrime

    val baggageIncludedInSections = mutableListOf<Boolean>()
    val sectionsCanAddBags = mutableListOf<Boolean>()

    bagsWidgetUiModel.selectableBaggage.forEachIndexed { index, baggageAllowance ->
      val baggageIncludedInSection = baggageAllowance.baggageDescriptorIncludedInPrice.pieces > 0
      val sectionCanAddBag = baggageAllowance.selectableBaggageDescriptor.isNotEmpty()

      baggageIncludedInSections.add(baggageIncludedInSection)
      sectionsCanAddBags.add(sectionCanAddBag)

      // The result is chosen only once both lists hold every section; an empty section list skips
      // the loop and falls through to CANNOT_ADD_BAGS.
      if (index.hasFinishedProcessing(bagsWidgetUiModel.selectableBaggage)) {
        return when (sectionsCanAddBags.hasOptionToAddBags()) {
          // For example, included flags [true, false] make bagsAdded true, and with a prime
          // discount for a prime user that gives SOME_BAGS_ADDED_DISCOUNT_PRICE_PRIME; a null
          // hasPrimeDiscount counts as no discount.
          true -> baggageIncludedInSections.bagsAdded().addableBags(bagsWidgetUiModel.hasPrimeDiscount() ?: false)
          else -> baggageIncludedInSections.bagsAdded().cannotAddBags(baggageIncludedInSections.allBagsAreIncluded())
        }
      }
    }

    return BaggageWidgetType.CANNOT_ADD_BAGS
  }

  private fun Int.hasFinishedProcessing(selectableBaggage: List<BaggageConditions>) = this + 1 == selectableBaggage.size

  private fun List<Boolean>.allBagsAreIncluded() = this.filter { it }.count() == this.size

  // True when some, but not all, sections include bags
  private fun List<Boolean>.bagsAdded() = this.filter { it }.count().run {
    this > 0 && this < this@bagsAdded.size
  }

  private fun List<Boolean>.hasOptionToAddBags(): Boolean = this.contains(true)

  private fun Boolean.addableBags(hasDiscountPrice: Boolean): BaggageWidgetType = when (this) {
    true -> {
      when (hasDiscountPrice) {
        true -> {
          if (isPrimeUser) BaggageWidgetType.SOME_BAGS_ADDED_DISCOUNT_PRICE_PRIME else BaggageWidgetType.SOME_BAGS_ADDED_DISCOUNT_PRICE_NON_PRIME
        }
        else -> BaggageWidgetType.SOME_BAGS_ADDED_FULL_PRICE
      }
    }
    else -> {
      when (hasDiscountPrice) {
        true -> {
          if (isPrimeUser) BaggageWidgetType.NO_BAGS_INCLUDED_DISCOUNT_PRICE_PRIME else BaggageWidgetType.NO_BAGS_INCLUDED_DISCOUNT_PRICE_NON_PRIME
        }
        else -> BaggageWidgetType.NO_BAGS_INCLUDED_FULL_PRICE
      }
    }
  }

  /**
   * Reached when no section can add bags: some sections including bags wins first, then all
   * sections including them, else none.
   */
  private fun Boolean.cannotAddBags(allBagsIncluded: Boolean): BaggageWidgetType = when (this) {
    true -> BaggageWidgetType.SOME_BAGS_ADDED_CANNOT_ADD_NEW_BAGS
    else -> if (allBagsIncluded) BaggageWidgetType.ALL_BAGS_ADDED_CANNOT_ADD_NEW__BAGS else BaggageWidgetType.CANNOT_ADD_BAGS
  }
}
