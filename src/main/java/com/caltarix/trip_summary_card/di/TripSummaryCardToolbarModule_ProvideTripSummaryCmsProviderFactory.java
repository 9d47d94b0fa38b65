/*
 * Adapts the toolbar module's CMS provides method into a Factory. It turns a concrete
 * TripSummaryCmsProviderImpl into the TripSummaryCmsProvider that presenters take. Both
 * subcomponents in the root call the static method directly. A null result from the module throws
 * NullPointerException.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider;
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory implements Factory<TripSummaryCmsProvider> {
  private final TripSummaryCardToolbarModule module;

  private final Provider<TripSummaryCmsProviderImpl> cmsProvider;

  public TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory(
      TripSummaryCardToolbarModule module, Provider<TripSummaryCmsProviderImpl> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public TripSummaryCmsProvider get() {
    // Asks the provider for an implementation on every call; nothing is held between calls.
    return provideTripSummaryCmsProvider(module, cmsProvider.get());
  }

  public static TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory create(
      TripSummaryCardToolbarModule module, Provider<TripSummaryCmsProviderImpl> cmsProvider) {
    return new TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory(module, cmsProvider);
  }

  public static TripSummaryCmsProvider provideTripSummaryCmsProvider(
      TripSummaryCardToolbarModule instance, TripSummaryCmsProviderImpl cmsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripSummaryCmsProvider(cmsProvider));
  }
}
