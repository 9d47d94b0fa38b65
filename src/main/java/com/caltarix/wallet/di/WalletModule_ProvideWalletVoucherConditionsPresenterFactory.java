/*
 * Builds a WalletVoucherConditionPresenter on demand for Dagger by calling
 * WalletModule.provideWalletVoucherConditionsPresenter. The module and a GetLocalizablesInterface
 * provider are fixed at construction. get() resolves that provider and hands the result to the
 * static method, so the localizables source is the presenter's only input from this class.
 */
package com.caltarix.wallet.di;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.wallet.presentation.presenter.WalletVoucherConditionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletVoucherConditionsPresenterFactory implements Factory<WalletVoucherConditionPresenter> {
  private final WalletModule module;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  public WalletModule_ProvideWalletVoucherConditionsPresenterFactory(WalletModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    this.module = module;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
  }

  @Override
  public WalletVoucherConditionPresenter get() {
    // Each call resolves the provider again and asks the module again, so repeated get() calls may
    // yield distinct presenters unless the module reuses one.
    return provideWalletVoucherConditionsPresenter(module, getLocalizablesInterfaceProvider.get());
  }

  public static WalletModule_ProvideWalletVoucherConditionsPresenterFactory create(WalletModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    return new WalletModule_ProvideWalletVoucherConditionsPresenterFactory(module, getLocalizablesInterfaceProvider);
  }

  public static WalletVoucherConditionPresenter provideWalletVoucherConditionsPresenter(
      WalletModule instance, GetLocalizablesInterface getLocalizablesInterface) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletVoucherConditionsPresenter(getLocalizablesInterface));
  }
}
