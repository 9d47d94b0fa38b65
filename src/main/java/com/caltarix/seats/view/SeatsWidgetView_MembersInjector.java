/*
 * Fills a SeatsWidgetView's presenter and current market fields from two Dagger providers.
 * injectMembers asks each provider for a value and passes it to the matching static setter,
 * presenter first and market second. The static setters can also be called on their own with
 * values that are already built.
 */
package com.caltarix.seats.view;

import com.caltarix.domain.entities.Market;
import com.caltarix.seats.presentation.SeatWidgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatsWidgetView_MembersInjector implements MembersInjector<SeatsWidgetView> {
  private final Provider<SeatWidgetPresenter> presenterProvider;

  private final Provider<Market> currentMarketProvider;

  public SeatsWidgetView_MembersInjector(
      Provider<SeatWidgetPresenter> presenterProvider,
      Provider<Market> currentMarketProvider) {
    this.presenterProvider = presenterProvider;
    this.currentMarketProvider = currentMarketProvider;
  }

  public static MembersInjector<SeatsWidgetView> create(
      Provider<SeatWidgetPresenter> presenterProvider,
      Provider<Market> currentMarketProvider) {
    return new SeatsWidgetView_MembersInjector(presenterProvider, currentMarketProvider);
  }

  @Override
  public void injectMembers(SeatsWidgetView instance) {
    // The providers are asked again on every call, so whether an instance gets a shared or a new
    // object depends on how each provider is set up.
    injectPresenter(instance, presenterProvider.get());
    injectCurrentMarket(instance, currentMarketProvider.get());
  }

  /**
   * Writes the field directly, which works because the view's fields are reachable from this
   * package.
   */
  public static void injectPresenter(SeatsWidgetView instance, SeatWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrentMarket(SeatsWidgetView instance, Market currentMarket) {
    instance.currentMarket = currentMarket;
  }
}
