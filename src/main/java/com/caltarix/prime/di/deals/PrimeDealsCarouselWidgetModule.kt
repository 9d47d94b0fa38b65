/*
 * Builds the deals carousel widget presenter and the UI mapper it depends on. The graph has to
 * call the mapper provider first, because the presenter provider takes that mapper as an argument.
 * Neither method keeps state, so each call returns a new object.
 */
package com.caltarix.prime.di.deals

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class PrimeDealsCarouselWidgetModule {
    fun providePrimeDealsCarouselWidgetPresenter(
        view: PrimeDealsCarouselWidgetPresenter.View,
        viewScope: CoroutineScope,
        initialPosition: Int,
        friday: Date,
        uiMapper: PrimeDealsCarouselWidgetUiMapper,
        getPrimeDealsInteractor: GetPrimeDealsInteractor,
        searchResultsPage: Page<Search>,
        simpleCitiesRepository: SimpleRepository<String, City>,
        updateSearchInteractor: UpdateSearchInteractor,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PrimeDealsCarouselWidgetPresenter {
        return PrimeDealsCarouselWidgetPresenter(
            view,
            viewScope,
            initialPosition,
            friday,
            uiMapper,
            getPrimeDealsInteractor,
            searchResultsPage,
            simpleCitiesRepository,
            updateSearchInteractor,
            ioDispatcher
        )
    }

    fun providePrimeDealsCarouselUiMapper(
        localizablesInterface: GetLocalizablesInterface,
        configuration: Configuration
    ): PrimeDealsCarouselWidgetUiMapper {
        // The mapper takes only currentMarket from Configuration, and reads it once at the moment
        // the mapper is built.
        return PrimeDealsCarouselWidgetUiMapper(localizablesInterface, configuration.currentMarket)
    }
}
