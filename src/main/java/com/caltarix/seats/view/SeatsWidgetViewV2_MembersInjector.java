/*
 * Fills a SeatsWidgetViewV2 with its presenter and current Market by writing both fields directly,
 * so they must be visible from this package. injectMembers sets the presenter first, then the
 * market, taking a fresh value from each provider on every call.
 */
package com.caltarix.seats.view;

import com.caltarix.domain.entities.Market;
import com.caltarix.seats.presentation.SeatWidgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatsWidgetViewV2_MembersInjector implements MembersInjector<SeatsWidgetViewV2> {
  private final Provider<SeatWidgetPresenter> presenterProvider;

  // Which Market arrives is decided by the binding behind this provider, not by this class.
  private final Provider<Market> currentMarketProvider;

  public SeatsWidgetViewV2_MembersInjector(Provider<SeatWidgetPresenter> presenterProvider,
      Provider<Market> currentMarketProvider) {
    this.presenterProvider = presenterProvider;
    this.currentMarketProvider = currentMarketProvider;
  }

  public static MembersInjector<SeatsWidgetViewV2> create(
      Provider<SeatWidgetPresenter> presenterProvider, Provider<Market> currentMarketProvider) {
    return new SeatsWidgetViewV2_MembersInjector(presenterProvider, currentMarketProvider);
  }

  @Override
  public void injectMembers(SeatsWidgetViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCurrentMarket(instance, currentMarketProvider.get());
  }

  public static void injectPresenter(SeatsWidgetViewV2 instance, SeatWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  // Static, so a market built elsewhere can be set without the provider; the value is stored as
  // given.
  public static void injectCurrentMarket(SeatsWidgetViewV2 instance, Market currentMarket) {
    instance.currentMarket = currentMarket;
  }
}
