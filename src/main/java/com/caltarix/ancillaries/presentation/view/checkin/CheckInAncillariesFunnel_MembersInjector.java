package com.caltarix.ancillaries.presentation.view.checkin;

import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInAncillariesFunnel_MembersInjector implements MembersInjector<CheckInAncillariesFunnel> {
  private final Provider<CheckInAncillariesFunnelPresenter> presenterProvider;

  private final Provider<CheckInAncillariesFunnelPage> checkInFunnelProvider;

  public CheckInAncillariesFunnel_MembersInjector(Provider<CheckInAncillariesFunnelPresenter> presenterProvider, Provider<CheckInAncillariesFunnelPage> checkInFunnelProvider) {
    this.presenterProvider = presenterProvider;
    this.checkInFunnelProvider = checkInFunnelProvider;
  }

  public static MembersInjector<CheckInAncillariesFunnel> create(Provider<CheckInAncillariesFunnelPresenter> presenterProvider, Provider<CheckInAncillariesFunnelPage> checkInFunnelProvider) {
    return new CheckInAncillariesFunnel_MembersInjector(presenterProvider, checkInFunnelProvider);
  }

  @Override
  public void injectMembers(CheckInAncillariesFunnel instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCheckInFunnel(instance, checkInFunnelProvider.get());
  }

  public static void injectPresenter(CheckInAncillariesFunnel instance, CheckInAncillariesFunnelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCheckInFunnel(CheckInAncillariesFunnel instance, CheckInAncillariesFunnelPage checkInFunnel) {
    instance.checkInFunnel = checkInFunnel;
  }
}
