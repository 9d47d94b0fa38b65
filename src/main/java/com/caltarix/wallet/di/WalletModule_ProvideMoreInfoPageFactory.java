/*
 * Provides the page that shows voucher more-info content by passing a Context to
 * WalletModule.provideMoreInfoPage. get() reads the context provider on every call. The static
 * provideMoreInfoPage is the shared path and throws NullPointerException if the module returns
 * null.
 */
package com.caltarix.wallet.di;

import android.content.Context;

import com.caltarix.domain.navigation.Page;
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideMoreInfoPageFactory implements Factory<Page<VoucherContentFormatter>> {
  private final WalletModule module;

  private final Provider<Context> contextProvider;

  public WalletModule_ProvideMoreInfoPageFactory(WalletModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Page<VoucherContentFormatter> get() {
    return provideMoreInfoPage(module, contextProvider.get());
  }

  public static WalletModule_ProvideMoreInfoPageFactory create(WalletModule module,
      Provider<Context> contextProvider) {
    return new WalletModule_ProvideMoreInfoPageFactory(module, contextProvider);
  }

  public static Page<VoucherContentFormatter> provideMoreInfoPage(WalletModule instance,
      Context context) {
    // The wallet component calls this directly with a context taken from the context module.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreInfoPage(context));
  }
}
