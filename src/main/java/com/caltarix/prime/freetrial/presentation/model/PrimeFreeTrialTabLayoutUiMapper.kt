/*
 * Builds the toggle's labels from two localizable keys, prime fare first. Each map call reads the
 * strings again, because nothing is cached.
 */
package com.caltarix.prime.freetrial.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeFreeTrialTabLayoutUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface
) {

    fun map(): PrimeFreeTrialTabLayoutUiModel =
        PrimeFreeTrialTabLayoutUiModel(
            primeFareText = getLocalizablesInterface.getString("prime_results_toggle_prime_fare"),
            fullFareText = getLocalizablesInterface.getString("prime_results_toggle_full_fare"),
        )
}
