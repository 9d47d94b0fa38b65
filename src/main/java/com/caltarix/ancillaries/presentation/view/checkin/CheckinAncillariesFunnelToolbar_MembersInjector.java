package com.caltarix.ancillaries.presentation.view.checkin;

import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckinAncillariesFunnelToolbar_MembersInjector implements MembersInjector<CheckinAncillariesFunnelToolbar> {
  private final Provider<CheckinAncillariesFunnelToolbarPresenter> presenterProvider;

  public CheckinAncillariesFunnelToolbar_MembersInjector(Provider<CheckinAncillariesFunnelToolbarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckinAncillariesFunnelToolbar> create(Provider<CheckinAncillariesFunnelToolbarPresenter> presenterProvider) {
    return new CheckinAncillariesFunnelToolbar_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckinAncillariesFunnelToolbar instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckinAncillariesFunnelToolbar instance, CheckinAncillariesFunnelToolbarPresenter presenter) {
    instance.presenter = presenter;
  }
}
