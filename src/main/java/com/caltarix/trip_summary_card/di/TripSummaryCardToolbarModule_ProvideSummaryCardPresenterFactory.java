/*
 * Adapts the toolbar module's presenter provides method into a Factory. get() pulls a view and a
 * CMS provider from its two providers and passes them to the static provideSummaryCardPresenter.
 * The root's toolbar subcomponent calls that static method directly, with no factory instance. A
 * null presenter from the module throws NullPointerException instead of being passed on.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider;
import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripSummaryCardToolbarModule_ProvideSummaryCardPresenterFactory implements Factory<TripSummaryCardToolbarPresenter> {
  private final TripSummaryCardToolbarModule module;

  private final Provider<TripSummaryCardToolbarPresenter.View> viewProvider;

  private final Provider<TripSummaryCmsProvider> cmsProvider;

  public TripSummaryCardToolbarModule_ProvideSummaryCardPresenterFactory(
      TripSummaryCardToolbarModule module,
      Provider<TripSummaryCardToolbarPresenter.View> viewProvider,
      Provider<TripSummaryCmsProvider> cmsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public TripSummaryCardToolbarPresenter get() {
    // Both providers are queried again on every get(); this factory caches nothing.
    return provideSummaryCardPresenter(module, viewProvider.get(), cmsProvider.get());
  }

  public static TripSummaryCardToolbarModule_ProvideSummaryCardPresenterFactory create(
      TripSummaryCardToolbarModule module,
      Provider<TripSummaryCardToolbarPresenter.View> viewProvider,
      Provider<TripSummaryCmsProvider> cmsProvider) {
    return new TripSummaryCardToolbarModule_ProvideSummaryCardPresenterFactory(module, viewProvider, cmsProvider);
  }

  /**
   * Shared path for both the factory and direct callers, so the null check applies either way.
   */
  public static TripSummaryCardToolbarPresenter provideSummaryCardPresenter(
      TripSummaryCardToolbarModule instance, TripSummaryCardToolbarPresenter.View view,
      TripSummaryCmsProvider cmsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryCardPresenter(view, cmsProvider));
  }
}
