/*
 * Supplies WalletLocalizables through Dagger's Factory interface by forwarding to
 * WalletModule.provideWalletLocalizables. Each get() takes a GetLocalizablesInterface from the
 * stored provider and passes it, with the module, to the static helper. Callers that already hold
 * that dependency can use the same helper directly.
 */
package com.caltarix.wallet.di;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.wallet.presentation.model.WalletLocalizables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletLocalizablesFactory implements Factory<WalletLocalizables> {
  private final WalletModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  public WalletModule_ProvideWalletLocalizablesFactory(WalletModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
  }

  @Override
  public WalletLocalizables get() {
    // A fresh value is requested from the provider on every call, and nothing is kept between
    // calls.
    return provideWalletLocalizables(module, localizablesInterfaceProvider.get());
  }

  public static WalletModule_ProvideWalletLocalizablesFactory create(WalletModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    return new WalletModule_ProvideWalletLocalizablesFactory(module, localizablesInterfaceProvider);
  }

  public static WalletLocalizables provideWalletLocalizables(WalletModule instance,
      GetLocalizablesInterface localizablesInterface) {
    // A null return from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletLocalizables(localizablesInterface));
  }
}
