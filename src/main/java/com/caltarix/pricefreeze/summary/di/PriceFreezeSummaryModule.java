package com.caltarix.pricefreeze.summary.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController;
import com.caltarix.pricefreeze.common.data.PriceFreezeRepositoryImpl;
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;
import com.caltarix.pricefreeze.common.domain.GetPriceFreezeItineraryByIdInteractorImpl;
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository;
import com.caltarix.pricefreeze.summary.data.PriceFreezeSummaryRepository;
import com.caltarix.pricefreeze.summary.data.PriceFreezeSummaryRepositoryImpl;
import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor;
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper;
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors;

/**
 * What the summary screen's subcomponent builds: the itinerary lookup and its data sources, the
 * summary data use case and the header mapper.
 */
public final class PriceFreezeSummaryModule {

  public PriceFreezeNetController providePriceFreezeNetController(ApolloClient apoloClient) {
    return new PriceFreezeNetController(apoloClient);
  }

  public PriceFreezeRepository providePriceFreezeRepository(PriceFreezeNetController netController,
      ABTestController abTestController) {
    return new PriceFreezeRepositoryImpl(netController, abTestController);
  }

  public PriceFreezeProductMapper providePriceFreezeProductMapper(GetLocalizablesInterface localizables,
      DateHelperInterface dateHelper) {
    return new PriceFreezeProductMapper(localizables, dateHelper);
  }

  public GetPriceFreezeItineraryByIdInteractor provideGetPriceFreezeItineraryByIdInteractor(
      PriceFreezeRepository repository, PriceFreezeProductMapper mapper) {
    return new GetPriceFreezeItineraryByIdInteractorImpl(repository, mapper);
  }

  public PriceFreezeSummaryRepository providePriceFreezeSummaryRepository() {
    return new PriceFreezeSummaryRepositoryImpl();
  }

  /**
   * The summary data does not depend on the id: the repository has one summary for every freeze.
   */
  public GetPriceFreezeSummaryDataInteractor provideGetPriceFreezeSummaryDateInteractor(
      PriceFreezeSummaryRepository repository) {
    return (priceFreezeId, continuation) -> repository.getSummaryData(continuation);
  }

  public PriceFreezeSummaryInteractors providePriceFreezeSummaryInteractors(
      GetPriceFreezeSummaryDataInteractor getPriceFreezeSummaryDataInteractor) {
    return new PriceFreezeSummaryInteractors(getPriceFreezeSummaryDataInteractor);
  }

  public PriceFreezeSummaryHeaderUiMapper providePriceFreezeSummaryHeaderUiMapper(
      GetLocalizablesInterface localizables, DateHelperInterface dateHelper) {
    return new PriceFreezeSummaryHeaderUiMapper(localizables, dateHelper);
  }
}
