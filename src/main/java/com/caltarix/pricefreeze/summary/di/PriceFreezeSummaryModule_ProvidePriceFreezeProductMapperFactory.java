/*
 * Dagger factory for PriceFreezeProductMapper. get() reads a GetLocalizablesInterface and a
 * DateHelperInterface from their providers and hands them, in that order, to the module's
 * providePriceFreezeProductMapper. The summary header UI mapper factory takes providers of the
 * same two types, so both mappers are built from the same kinds of dependency.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory implements Factory<PriceFreezeProductMapper> {
  private final PriceFreezeSummaryModule module;

  /**
   * Source of localized strings for the mapper; like dateHelperProvider, it is not called until
   * get() runs.
   */
  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory(
      PriceFreezeSummaryModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public PriceFreezeProductMapper get() {
    return providePriceFreezeProductMapper(this.module, this.localizablesInterfaceProvider.get(), this.dateHelperProvider.get());
  }

  public static PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory create(
      PriceFreezeSummaryModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory(module, localizablesInterfaceProvider, dateHelperProvider);
  }

  public static PriceFreezeProductMapper providePriceFreezeProductMapper(
      PriceFreezeSummaryModule instance, GetLocalizablesInterface localizables,
      DateHelperInterface dateHelper) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeProductMapper(localizables, dateHelper));
  }
}
