/*
 * Builds TripSummaryCardToolbarPresenter instances from a view provider and a text provider,
 * resolving both on each get and passing them to newInstance.
 */
package com.caltarix.trip_summary_card.presentation.presenter;

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryCardToolbarPresenter_Factory implements Factory<TripSummaryCardToolbarPresenter> {
  /**
   * Supplies the view contract nested in TripSummaryCardToolbarPresenter.
   */
  private final Provider<TripSummaryCardToolbarPresenter.View> viewProvider;

  private final Provider<TripSummaryCmsProvider> tripSummaryCmsProvider;

  public TripSummaryCardToolbarPresenter_Factory(
      Provider<TripSummaryCardToolbarPresenter.View> viewProvider,
      Provider<TripSummaryCmsProvider> tripSummaryCmsProvider) {
    this.viewProvider = viewProvider;
    this.tripSummaryCmsProvider = tripSummaryCmsProvider;
  }

  @Override
  public TripSummaryCardToolbarPresenter get() {
    // The view is resolved before the text provider, and each call returns a new presenter.
    return newInstance(viewProvider.get(), tripSummaryCmsProvider.get());
  }

  public static TripSummaryCardToolbarPresenter_Factory create(
      Provider<TripSummaryCardToolbarPresenter.View> viewProvider,
      Provider<TripSummaryCmsProvider> tripSummaryCmsProvider) {
    return new TripSummaryCardToolbarPresenter_Factory(viewProvider, tripSummaryCmsProvider);
  }

  /**
   * Builds the presenter directly when both dependencies are already at hand, as get does after
   * resolving its providers.
   */
  public static TripSummaryCardToolbarPresenter newInstance(TripSummaryCardToolbarPresenter.View view,
      TripSummaryCmsProvider tripSummaryCmsProvider) {
    return new TripSummaryCardToolbarPresenter(view, tripSummaryCmsProvider);
  }
}
