/*
 * Drives the price freeze summary screen: onViewCreated stores the view and starts fetchData,
 * which on the main dispatcher shows loading, runs two interactor calls in sequence on the io
 * dispatcher, and reports each result to the view. The view reference is shared state cleared by
 * onViewDestroyed, which also cancels launched coroutines, so every callback goes through view?.
 * and is skipped once the view is gone.
 */
package com.caltarix.pricefreeze.summary.presentation.view

import com.caltarix.domain.core.Either
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiModel
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PriceFreezeSummaryPresenter(
    @MainDispatcher private val main: CoroutineDispatcher,
    @IoDispatcher private val io: CoroutineDispatcher,
    private val interactors: PriceFreezeSummaryInteractors,
    private val getPriceFreezeItineraryByIdInteractor: GetPriceFreezeItineraryByIdInteractor,
    private val priceFreezeSummaryHeaderUiMapper: PriceFreezeSummaryHeaderUiMapper
) : CoroutineScope {

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun displaySummaryData()
        fun displayHeader(uiModel: PriceFreezeSummaryHeaderUiModel)
    }

    private var view: View? = null

    // Kept as a single job so that onViewDestroyed cancels the launched work
    override val coroutineContext: CoroutineContext = main + Job()

    /**
     * A null id reports an error at once and no data is requested.
     */
    fun onViewCreated(view: View,priceFreezeId:String?) {
        this.view = view
       if(priceFreezeId!=null){
           fetchData(priceFreezeId)
       } else {
           view.showError()
       }
    }

    fun onViewDestroyed() {
        view = null
        coroutineContext.cancelChildren()
    }

    /**
     * The second request starts only after the first has returned, whatever its result, so a
     * failed summary still loads the header.
     */
    private fun fetchData(priceFreezeId:String) {
        launch {
            view?.showLoading()
            val response = withContext(io) {
                interactors.getPriceFreezeSummaryData(priceFreezeId)
            }
            // hideLoading runs only on Right; on Left the loading state is left as is before
            // showError.
            when (response) {
                is Either.Left -> {}
                is Either.Right -> view?.hideLoading()
            }

            when (response) {
                is Either.Left -> view?.showError()
                is Either.Right -> view?.displaySummaryData()
            }

            val response1 = withContext(io) {
                getPriceFreezeItineraryByIdInteractor.invoke(priceFreezeId, false)
            }

            when (response1) {
                is Either.Left -> {}
                is Either.Right -> view?.hideLoading()
            }

            when (response1) {
                is Either.Left -> {  view?.showError() }
                is Either.Right -> {
                    // On success the itinerary is mapped to the header model on the main
                    // dispatcher, since the withContext block has returned.
                    val uiModel = priceFreezeSummaryHeaderUiMapper.map(itinerary = response1.value)
                    view?.displayHeader(uiModel)
                }
            }
        }
    }
}
