/*
 * Builds the animation screen's UI model by looking up two special-day strings by key, one for
 * each sentence, anew on every call to map.
 */
package com.caltarix.prime.primeanimation.presentation.model

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.presentation.prime.model.PrimeAnimationUiModel

class PrimeAnimationMapper(
  private val specialDayInteractor: SpecialDayInteractor,
) {

  fun map() = PrimeAnimationUiModel(
    firstSentence = specialDayInteractor.getSpecialDayString("prime_splash_lowest_prices"),
    secondSentence = specialDayInteractor.getSpecialDayString("prime_splash_no_surprises"),
  )
}
