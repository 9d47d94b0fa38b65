/*
 * Dagger factory for PriceFreezeSummaryHeaderUiMapper. get() pulls a GetLocalizablesInterface and
 * a DateHelperInterface from their providers and passes them to the module's
 * providePriceFreezeSummaryHeaderUiMapper. Its dependencies match those of the product mapper
 * factory one for one, but the two factories call different module methods and return different
 * types.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory implements Factory<PriceFreezeSummaryHeaderUiMapper> {
  /**
   * Module instance the static provide method calls into; the factory holds it but does not create
   * it.
   */
  private final PriceFreezeSummaryModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory(
      PriceFreezeSummaryModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public PriceFreezeSummaryHeaderUiMapper get() {
    return providePriceFreezeSummaryHeaderUiMapper(this.module, this.localizablesInterfaceProvider.get(), this.dateHelperProvider.get());
  }

  /**
   * Only stores the module and providers; neither provider is called until get() runs.
   */
  public static PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory create(
      PriceFreezeSummaryModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory(module, localizablesInterfaceProvider, dateHelperProvider);
  }

  public static PriceFreezeSummaryHeaderUiMapper providePriceFreezeSummaryHeaderUiMapper(
      PriceFreezeSummaryModule instance, GetLocalizablesInterface localizables,
      DateHelperInterface dateHelper) {
    // A NullPointerException, not a null mapper, results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeSummaryHeaderUiMapper(localizables, dateHelper));
  }
}
