/*
 * Provides a GetVouchersInteractor for Dagger by passing a VoucherRepositoryImpl to
 * WalletModule.providesGetVouchersInteractor. The factory keeps the module and a repository
 * provider. get() fetches the repository and calls the static method, which also works without a
 * factory instance.
 */
package com.caltarix.wallet.di;

import com.caltarix.wallet.data.repository.VoucherRepositoryImpl;
import com.caltarix.wallet.domain.interactor.GetVouchersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvidesGetVouchersInteractorFactory implements Factory<GetVouchersInteractor> {
  private final WalletModule module;

  /**
   * This provider is typed to the concrete VoucherRepositoryImpl, so the binding graph must be
   * able to supply that exact class.
   */
  private final Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

  public WalletModule_ProvidesGetVouchersInteractorFactory(WalletModule module,
      Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider) {
    this.module = module;
    this.voucherRepositoryImplProvider = voucherRepositoryImplProvider;
  }

  @Override
  public GetVouchersInteractor get() {
    return providesGetVouchersInteractor(module, voucherRepositoryImplProvider.get());
  }

  public static WalletModule_ProvidesGetVouchersInteractorFactory create(WalletModule module,
      Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider) {
    return new WalletModule_ProvidesGetVouchersInteractorFactory(module, voucherRepositoryImplProvider);
  }

  public static GetVouchersInteractor providesGetVouchersInteractor(WalletModule instance,
      VoucherRepositoryImpl voucherRepositoryImpl) {
    // A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVouchersInteractor(voucherRepositoryImpl));
  }
}
