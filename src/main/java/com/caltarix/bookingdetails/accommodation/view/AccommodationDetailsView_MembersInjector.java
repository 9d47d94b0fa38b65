/*
 * Injects an AccommodationDetailsPresenter into an AccommodationDetailsView after the view is
 * constructed, reading the presenter from a Provider when injectMembers runs.
 */
package com.caltarix.bookingdetails.accommodation.view;

import com.caltarix.bookingdetails.accommodation.presentation.AccommodationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccommodationDetailsView_MembersInjector implements MembersInjector<AccommodationDetailsView> {
  private final Provider<AccommodationDetailsPresenter> presenterProvider;

  public AccommodationDetailsView_MembersInjector(
      Provider<AccommodationDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccommodationDetailsView> create(
      Provider<AccommodationDetailsPresenter> presenterProvider) {
    return new AccommodationDetailsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccommodationDetailsView instance) {
    // Does one provider lookup per call, so injecting the same view twice replaces its presenter
    // with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccommodationDetailsView instance,
      AccommodationDetailsPresenter presenter) {
    // Writes the field directly, which requires presenter on the view to be non-private and
    // reachable from this package.
    instance.presenter = presenter;
  }
}
