/*
 * Builds PriceFreezeSummaryPresenter instances for Dagger from five providers: two coroutine
 * dispatchers, an interactors bundle, an itinerary lookup interactor and a header UI mapper. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor, so every call yields a new presenter. newInstance can also be called directly with
 * ready values, which skips the providers altogether.
 */
package com.caltarix.pricefreeze.summary.presentation.view;

import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor;
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper;
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PriceFreezeSummaryPresenter_Factory implements Factory<PriceFreezeSummaryPresenter> {
    /**
     * Both dispatcher providers have the same type, so only argument position tells main from io.
     * Swapping them anywhere in this class would still compile but would hand the presenter the
     * wrong dispatchers.
     */
    private final Provider<CoroutineDispatcher> mainProvider;

    private final Provider<CoroutineDispatcher> ioProvider;

    private final Provider<PriceFreezeSummaryInteractors> interactorsProvider;

    private final Provider<GetPriceFreezeItineraryByIdInteractor> getPriceFreezeItineraryByIdInteractorProvider;

    private final Provider<PriceFreezeSummaryHeaderUiMapper> priceFreezeSummaryHeaderUiMapperProvider;

    /**
     * Only stores the providers; none of them is queried here.
     */
    public PriceFreezeSummaryPresenter_Factory(Provider<CoroutineDispatcher> mainProvider,
            Provider<CoroutineDispatcher> ioProvider,
            Provider<PriceFreezeSummaryInteractors> interactorsProvider,
            Provider<GetPriceFreezeItineraryByIdInteractor> getPriceFreezeItineraryByIdInteractorProvider,
            Provider<PriceFreezeSummaryHeaderUiMapper> priceFreezeSummaryHeaderUiMapperProvider) {
        this.mainProvider = mainProvider;
        this.ioProvider = ioProvider;
        this.interactorsProvider = interactorsProvider;
        this.getPriceFreezeItineraryByIdInteractorProvider = getPriceFreezeItineraryByIdInteractorProvider;
        this.priceFreezeSummaryHeaderUiMapperProvider = priceFreezeSummaryHeaderUiMapperProvider;
    }

    @Override
    public PriceFreezeSummaryPresenter get() {
        return newInstance(this.mainProvider.get(), this.ioProvider.get(), this.interactorsProvider.get(), this.getPriceFreezeItineraryByIdInteractorProvider.get(), this.priceFreezeSummaryHeaderUiMapperProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PriceFreezeSummaryPresenter_Factory create(Provider<CoroutineDispatcher> mainProvider,
            Provider<CoroutineDispatcher> ioProvider,
            Provider<PriceFreezeSummaryInteractors> interactorsProvider,
            Provider<GetPriceFreezeItineraryByIdInteractor> getPriceFreezeItineraryByIdInteractorProvider,
            Provider<PriceFreezeSummaryHeaderUiMapper> priceFreezeSummaryHeaderUiMapperProvider) {
        return new PriceFreezeSummaryPresenter_Factory(mainProvider, ioProvider, interactorsProvider, getPriceFreezeItineraryByIdInteractorProvider, priceFreezeSummaryHeaderUiMapperProvider);
    }

    /**
     * Passes the arguments through in the order the presenter constructor declares them: main, io,
     * interactors, itinerary interactor, header mapper.
     */
    public static PriceFreezeSummaryPresenter newInstance(CoroutineDispatcher main,
            CoroutineDispatcher io, PriceFreezeSummaryInteractors interactors,
            GetPriceFreezeItineraryByIdInteractor getPriceFreezeItineraryByIdInteractor,
            PriceFreezeSummaryHeaderUiMapper priceFreezeSummaryHeaderUiMapper) {
        return new PriceFreezeSummaryPresenter(main, io, interactors, getPriceFreezeItineraryByIdInteractor, priceFreezeSummaryHeaderUiMapper);
    }
}
