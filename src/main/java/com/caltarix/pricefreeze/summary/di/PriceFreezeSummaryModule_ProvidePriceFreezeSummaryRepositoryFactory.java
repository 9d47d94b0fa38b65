/*
 * Dagger factory for PriceFreezeSummaryRepository that takes no providers: get() just calls the
 * module's providePriceFreezeSummaryRepository, so callers receive whatever implementation and
 * sharing the module chooses.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.pricefreeze.summary.data.PriceFreezeSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory implements Factory<PriceFreezeSummaryRepository> {
  /**
   * Sole dependency; the repository is built from the module alone.
   */
  private final PriceFreezeSummaryModule module;

  public PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory(
      PriceFreezeSummaryModule module) {
    this.module = module;
  }

  public PriceFreezeSummaryRepository get() {
    return providePriceFreezeSummaryRepository(this.module);
  }

  public static PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory create(
      PriceFreezeSummaryModule module) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory(module);
  }

  public static PriceFreezeSummaryRepository providePriceFreezeSummaryRepository(
      PriceFreezeSummaryModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeSummaryRepository());
  }
}
