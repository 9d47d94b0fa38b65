package com.caltarix.guidedlogin.common.presentation.navigation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a new mapper is built on every get(), over the localizables the provider gives
 * then.
 */
public final class LoginNavigationMapper_Factory implements Factory<LoginNavigationMapper> {
  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  public LoginNavigationMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
  }

  @Override
  public LoginNavigationMapper get() {
    return newInstance(localizablesInterfaceProvider.get());
  }

  public static LoginNavigationMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    return new LoginNavigationMapper_Factory(localizablesInterfaceProvider);
  }

  public static LoginNavigationMapper newInstance(GetLocalizablesInterface localizablesInterface) {
    return new LoginNavigationMapper(localizablesInterface);
  }
}
