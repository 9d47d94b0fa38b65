/*
 * Bundles the summary-data interactor the presenter needs into one constructor argument.
 */
package com.caltarix.pricefreeze.summary.presentation.model

import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor

data class PriceFreezeSummaryInteractors(
    val getPriceFreezeSummaryData: GetPriceFreezeSummaryDataInteractor,
)
