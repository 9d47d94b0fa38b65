package com.caltarix.ancillaries.presentation.view.checkin;

import com.caltarix.ancillaries.presentation.checkin.ResultPresenter;
import com.caltarix.ui.utils.PhoneCallProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultView_MembersInjector implements MembersInjector<ResultView> {
  private final Provider<ResultPresenter> presenterProvider;

  private final Provider<PhoneCallProvider> phoneCallProviderProvider;

  public ResultView_MembersInjector(Provider<ResultPresenter> presenterProvider, Provider<PhoneCallProvider> phoneCallProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.phoneCallProviderProvider = phoneCallProviderProvider;
  }

  public static MembersInjector<ResultView> create(Provider<ResultPresenter> presenterProvider, Provider<PhoneCallProvider> phoneCallProviderProvider) {
    return new ResultView_MembersInjector(presenterProvider, phoneCallProviderProvider);
  }

  @Override
  public void injectMembers(ResultView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPhoneCallProvider(instance, phoneCallProviderProvider.get());
  }

  public static void injectPresenter(ResultView instance, ResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhoneCallProvider(ResultView instance, PhoneCallProvider phoneCallProvider) {
    instance.phoneCallProvider = phoneCallProvider;
  }
}
