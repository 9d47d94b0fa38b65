/*
 * Supplies VouchersInteractorAdapter instances. get() asks the held provider for a
 * GetVouchersInteractor and wraps it in a new adapter, while create() and newInstance() let
 * callers build the factory or an adapter directly.
 */
package com.caltarix.wallet.di;

import com.caltarix.wallet.domain.interactor.GetVouchersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersInteractorAdapter_Factory implements Factory<VouchersInteractorAdapter> {
  private final Provider<GetVouchersInteractor> getVouchersInteractorProvider;

  public VouchersInteractorAdapter_Factory(
      Provider<GetVouchersInteractor> getVouchersInteractorProvider) {
    this.getVouchersInteractorProvider = getVouchersInteractorProvider;
  }

  @Override
  public VouchersInteractorAdapter get() {
    // Requests an interactor on every call, so adapters share one only if the provider itself
    // caches.
    return newInstance(getVouchersInteractorProvider.get());
  }

  public static VouchersInteractorAdapter_Factory create(
      Provider<GetVouchersInteractor> getVouchersInteractorProvider) {
    return new VouchersInteractorAdapter_Factory(getVouchersInteractorProvider);
  }

  public static VouchersInteractorAdapter newInstance(GetVouchersInteractor getVouchersInteractor) {
    return new VouchersInteractorAdapter(getVouchersInteractor);
  }
}
