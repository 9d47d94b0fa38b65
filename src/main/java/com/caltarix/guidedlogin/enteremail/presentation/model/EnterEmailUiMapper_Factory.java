/*
 * Dagger factory that builds an EnterEmailUiMapper from a GetLocalizablesInterface and a Function0
 * returning Boolean. It resolves both providers on each get and passes them through newInstance in
 * that order.
 */
package com.caltarix.guidedlogin.enteremail.presentation.model;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class EnterEmailUiMapper_Factory implements Factory<EnterEmailUiMapper> {
  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  /**
   * This provides a function rather than a Boolean, so the factory never evaluates Google button
   * availability. The value is only known when the function is invoked.
   */
  private final Provider<Function0<Boolean>> isGoogleButtonAvailableProvider;

  public EnterEmailUiMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Function0<Boolean>> isGoogleButtonAvailableProvider) {
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.isGoogleButtonAvailableProvider = isGoogleButtonAvailableProvider;
  }

  @Override
  public EnterEmailUiMapper get() {
    return newInstance(localizablesInterfaceProvider.get(), isGoogleButtonAvailableProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so nothing is built until get is called.
   */
  public static EnterEmailUiMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Function0<Boolean>> isGoogleButtonAvailableProvider) {
    return new EnterEmailUiMapper_Factory(localizablesInterfaceProvider, isGoogleButtonAvailableProvider);
  }

  public static EnterEmailUiMapper newInstance(
      GetLocalizablesInterface localizablesInterfaceProvider,
      Function0<Boolean> isGoogleButtonAvailableProvider) {
    return new EnterEmailUiMapper(localizablesInterfaceProvider, isGoogleButtonAvailableProvider);
  }
}
