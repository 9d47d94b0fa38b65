/*
 * Builds NewPaymentMethodMapper objects for Dagger from six providers, one for each argument of
 * the mapper's constructor. The constructor only stores the providers, so no dependency is
 * resolved until get() runs. Each get() call asks every provider for a value, in constructor
 * order, and passes the results to newInstance. newInstance calls the mapper constructor, so every
 * get() returns a new mapper. create() and newInstance() are static entry points for callers that
 * hold providers or resolved dependencies.
 */
package com.caltarix.payment_methods.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor;
import com.caltarix.domain.resources.ResourcesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPaymentMethodMapper_Factory implements Factory<NewPaymentMethodMapper> {
  /**
   * Held as a provider rather than a Market, so the market is fetched on each get() instead of
   * being fixed when the factory is built.
   */
  private final Provider<Market> marketProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<TrackIfUserIsReadyToPayWithGooglePayInteractor> trackIfUserIsReadyToPayWithGooglePayInteractorProvider;

  private final Provider<ResourcesController> resourcesControllerProvider;

  private final Provider<ObfuscateCreditCardInteractor> obfuscateCreditCardInteractorProvider;

  /**
   * Only keeps the references and calls no provider, so building the factory never creates any of
   * the mapper's dependencies.
   */
  public NewPaymentMethodMapper_Factory(Provider<Market> marketProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<TrackIfUserIsReadyToPayWithGooglePayInteractor> trackIfUserIsReadyToPayWithGooglePayInteractorProvider,
      Provider<ResourcesController> resourcesControllerProvider,
      Provider<ObfuscateCreditCardInteractor> obfuscateCreditCardInteractorProvider) {
    this.marketProvider = marketProvider;
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.trackIfUserIsReadyToPayWithGooglePayInteractorProvider = trackIfUserIsReadyToPayWithGooglePayInteractorProvider;
    this.resourcesControllerProvider = resourcesControllerProvider;
    this.obfuscateCreditCardInteractorProvider = obfuscateCreditCardInteractorProvider;
  }

  @Override
  public NewPaymentMethodMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // of them throws, the later ones are not queried and no mapper is created.
    return newInstance(marketProvider.get(), getLocalizablesInteractorProvider.get(), abTestControllerProvider.get(), trackIfUserIsReadyToPayWithGooglePayInteractorProvider.get(), resourcesControllerProvider.get(), obfuscateCreditCardInteractorProvider.get());
  }

  public static NewPaymentMethodMapper_Factory create(Provider<Market> marketProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<TrackIfUserIsReadyToPayWithGooglePayInteractor> trackIfUserIsReadyToPayWithGooglePayInteractorProvider,
      Provider<ResourcesController> resourcesControllerProvider,
      Provider<ObfuscateCreditCardInteractor> obfuscateCreditCardInteractorProvider) {
    // Does the same as calling the constructor, with the same six parameters in the same order.
    return new NewPaymentMethodMapper_Factory(marketProvider, getLocalizablesInteractorProvider, abTestControllerProvider, trackIfUserIsReadyToPayWithGooglePayInteractorProvider, resourcesControllerProvider, obfuscateCreditCardInteractorProvider);
  }

  public static NewPaymentMethodMapper newInstance(Market market,
      GetLocalizablesInterface getLocalizablesInteractor, ABTestController abTestController,
      TrackIfUserIsReadyToPayWithGooglePayInteractor trackIfUserIsReadyToPayWithGooglePayInteractor,
      ResourcesController resourcesController,
      ObfuscateCreditCardInteractor obfuscateCreditCardInteractor) {
    // Each parameter has a different type, so passing arguments in the wrong order fails to
    // compile instead of wiring the wrong dependency.
    return new NewPaymentMethodMapper(market, getLocalizablesInteractor, abTestController, trackIfUserIsReadyToPayWithGooglePayInteractor, resourcesController, obfuscateCreditCardInteractor);
  }
}
