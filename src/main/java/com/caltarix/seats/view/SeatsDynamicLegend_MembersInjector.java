/*
 * Gives a SeatsDynamicLegend its presenter by writing the view's presenter field directly, so that
 * field must be visible from this package. Each injectMembers call takes a value from the provider
 * afresh.
 */
package com.caltarix.seats.view;

import com.caltarix.seats.presentation.SeatsDynamicLegendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatsDynamicLegend_MembersInjector implements MembersInjector<SeatsDynamicLegend> {
  private final Provider<SeatsDynamicLegendPresenter> presenterProvider;

  public SeatsDynamicLegend_MembersInjector(
      Provider<SeatsDynamicLegendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatsDynamicLegend> create(
      Provider<SeatsDynamicLegendPresenter> presenterProvider) {
    return new SeatsDynamicLegend_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeatsDynamicLegend instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a presenter built elsewhere can be set without going through the provider.
  public static void injectPresenter(SeatsDynamicLegend instance,
      SeatsDynamicLegendPresenter presenter) {
    instance.presenter = presenter;
  }
}
