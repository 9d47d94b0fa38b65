/*
 * Fills the presenter field of an existing TripSummaryCardToolbar by resolving it from a provider
 * in injectMembers and assigning it through injectPresenter.
 */
package com.caltarix.trip_summary_card.presentation.view;

import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripSummaryCardToolbar_MembersInjector implements MembersInjector<TripSummaryCardToolbar> {
  private final Provider<TripSummaryCardToolbarPresenter> presenterProvider;

  public TripSummaryCardToolbar_MembersInjector(
      Provider<TripSummaryCardToolbarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripSummaryCardToolbar> create(
      Provider<TripSummaryCardToolbarPresenter> presenterProvider) {
    return new TripSummaryCardToolbar_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripSummaryCardToolbar instance) {
    // Each call asks the provider again and overwrites the field, so injecting twice replaces the
    // first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible to this package.
   */
  public static void injectPresenter(TripSummaryCardToolbar instance,
      TripSummaryCardToolbarPresenter presenter) {
    instance.presenter = presenter;
  }
}
