/*
 * Builds VoucherContentFormatter instances for Dagger from wallet localized strings and a
 * Configuration. get() resolves both providers on every call and passes the values to newInstance,
 * which invokes the formatter constructor. The two mapper factories receive formatters through
 * their own providers, so this factory is what feeds them.
 */
package com.caltarix.wallet.presentation.presenter;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.wallet.presentation.model.WalletLocalizables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherContentFormatter_Factory implements Factory<VoucherContentFormatter> {
  private final Provider<WalletLocalizables> walletLocalizablesProvider;

  private final Provider<Configuration> configurationProvider;

  public VoucherContentFormatter_Factory(
      Provider<WalletLocalizables> walletLocalizablesProvider,
      Provider<Configuration> configurationProvider) {
    this.walletLocalizablesProvider = walletLocalizablesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VoucherContentFormatter get() {
    // Both values are fetched at call time, so a formatter reflects whatever localizables and
    // configuration the providers return at that moment.
    return newInstance(walletLocalizablesProvider.get(), configurationProvider.get());
  }

  public static VoucherContentFormatter_Factory create(
      Provider<WalletLocalizables> walletLocalizablesProvider,
      Provider<Configuration> configurationProvider) {
    return new VoucherContentFormatter_Factory(walletLocalizablesProvider, configurationProvider);
  }

  public static VoucherContentFormatter newInstance(WalletLocalizables walletLocalizables,
      Configuration configuration) {
    return new VoucherContentFormatter(walletLocalizables, configuration);
  }
}
