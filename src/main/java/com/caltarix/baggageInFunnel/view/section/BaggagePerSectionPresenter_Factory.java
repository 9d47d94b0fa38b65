/*
 * Dagger factory that constructs a BaggagePerSectionPresenter from five dependencies:
 * localizables, the presenter's View, a UI model extractor use case, the Market and a baggage
 * payload use case. create stores one Provider per dependency. Each get call asks all five
 * Providers for a value in that order and forwards the results to newInstance, which calls the
 * presenter constructor. Because the View is a constructor argument, the graph must be able to
 * supply a View before any presenter can be built.
 */
package com.caltarix.baggageInFunnel.view.section;

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase;
import com.caltarix.baggageInFunnel.domain.interactor.BaggageUiModelExtractorUseCase;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggagePerSectionPresenter_Factory implements Factory<BaggagePerSectionPresenter> {
   private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

   /**
    * The presenter's nested View type is bound like any other dependency, so the presenter
    * receives its view at construction time.
    */
   private final Provider<BaggagePerSectionPresenter.View> viewProvider;

   private final Provider<BaggageUiModelExtractorUseCase> uiModelExtractorProvider;

   private final Provider<Market> marketProvider;

   private final Provider<BaggagePayloadUseCase> baggagePayloadUseCaseProvider;

   public BaggagePerSectionPresenter_Factory(Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<BaggagePerSectionPresenter.View> viewProvider,
      Provider<BaggageUiModelExtractorUseCase> uiModelExtractorProvider, Provider<Market> marketProvider,
      Provider<BaggagePayloadUseCase> baggagePayloadUseCaseProvider) {
      this.localizablesInterfaceProvider = localizablesInterfaceProvider;
      this.viewProvider = viewProvider;
      this.uiModelExtractorProvider = uiModelExtractorProvider;
      this.marketProvider = marketProvider;
      this.baggagePayloadUseCaseProvider = baggagePayloadUseCaseProvider;
   }

   @Override
   public BaggagePerSectionPresenter get() {
      // Java evaluates these arguments left to right. If any Provider throws, the Providers after
      // it are not called and no presenter is created.
      return newInstance(localizablesInterfaceProvider.get(), viewProvider.get(), uiModelExtractorProvider.get(),
         marketProvider.get(), baggagePayloadUseCaseProvider.get());
   }

   public static BaggagePerSectionPresenter_Factory create(
      Provider<GetLocalizablesInterface> localizablesInterface, Provider<BaggagePerSectionPresenter.View> view,
      Provider<BaggageUiModelExtractorUseCase> uiModelExtractor, Provider<Market> market,
      Provider<BaggagePayloadUseCase> baggagePayloadUseCase) {
      return new BaggagePerSectionPresenter_Factory(localizablesInterface, view, uiModelExtractor, market,
         baggagePayloadUseCase);
   }

   /**
    * Takes ready-made instances, so a caller can build a presenter without Providers. The
    * arguments are passed in the constructor's order.
    */
   public static BaggagePerSectionPresenter newInstance(GetLocalizablesInterface localizablesInterface,
      BaggagePerSectionPresenter.View view, BaggageUiModelExtractorUseCase uiModelExtractor, Market market,
      BaggagePayloadUseCase baggagePayloadUseCase) {
      return new BaggagePerSectionPresenter(localizablesInterface, view, uiModelExtractor, market,
         baggagePayloadUseCase);
   }
}
