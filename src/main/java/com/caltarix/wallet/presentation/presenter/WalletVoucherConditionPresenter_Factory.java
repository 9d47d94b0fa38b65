/*
 * Builds WalletVoucherConditionPresenter instances for Dagger. The only dependency is a
 * localized-strings source. get() resolves that provider on each call and passes it to
 * newInstance. create() builds the factory itself from the provider.
 */
package com.caltarix.wallet.presentation.presenter;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVoucherConditionPresenter_Factory implements Factory<WalletVoucherConditionPresenter> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public WalletVoucherConditionPresenter_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public WalletVoucherConditionPresenter get() {
    // A new presenter is constructed on each call. Only the localizables instance may be shared,
    // depending on how its provider is bound.
    return newInstance(localizablesProvider.get());
  }

  public static WalletVoucherConditionPresenter_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new WalletVoucherConditionPresenter_Factory(localizablesProvider);
  }

  public static WalletVoucherConditionPresenter newInstance(GetLocalizablesInterface localizables) {
    return new WalletVoucherConditionPresenter(localizables);
  }
}
