/*
 * Builds PrimeDealsCallCheckQAPresenter from its view, a coroutine scope and
 * GetPrimeDealsInteractor, passed in the order received. Nothing is cached, so each call returns a
 * new presenter.
 */
package com.caltarix.prime.di.qa.dealscheck

import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor
import com.caltarix.prime.qa.PrimeDealsCallCheckQAPresenter
import kotlinx.coroutines.CoroutineScope

class PrimeDealsCallCheckQAModule {

    fun providePrimeDealsCallCheckQAPresenter(
        view: PrimeDealsCallCheckQAPresenter.View,
        coroutineScope: CoroutineScope,
        getPrimeDealsInteractor: GetPrimeDealsInteractor
    ): PrimeDealsCallCheckQAPresenter {
        return PrimeDealsCallCheckQAPresenter(
            view,
            coroutineScope,
            getPrimeDealsInteractor
        )
    }
}
