/*
 * Supplies LoginWithSocialUiMapper instances through Dagger's Factory contract: the factory keeps
 * one provider of GetLocalizablesInterface, and get passes a value from it to newInstance, which
 * calls the mapper's constructor.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.model;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithSocialUiMapper_Factory implements Factory<LoginWithSocialUiMapper> {
  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  public LoginWithSocialUiMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
  }

  /**
   * Each call asks the provider again, so whether mappers share one localizables object depends on
   * that provider's scope.
   */
  @Override public LoginWithSocialUiMapper get() {
    return newInstance(localizablesInterfaceProvider.get());
  }

  public static LoginWithSocialUiMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    return new LoginWithSocialUiMapper_Factory(localizablesInterfaceProvider);
  }

  public static LoginWithSocialUiMapper newInstance(
      GetLocalizablesInterface localizablesInterface) {
    return new LoginWithSocialUiMapper(localizablesInterface);
  }
}
