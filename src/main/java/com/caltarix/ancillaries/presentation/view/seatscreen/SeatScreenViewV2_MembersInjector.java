package com.caltarix.ancillaries.presentation.view.seatscreen;

import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatScreenViewV2_MembersInjector implements MembersInjector<SeatScreenViewV2> {
  private final Provider<SeatScreenPresenter> presenterProvider;

  public SeatScreenViewV2_MembersInjector(Provider<SeatScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatScreenViewV2> create(Provider<SeatScreenPresenter> presenterProvider) {
    return new SeatScreenViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeatScreenViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SeatScreenViewV2 instance, SeatScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
