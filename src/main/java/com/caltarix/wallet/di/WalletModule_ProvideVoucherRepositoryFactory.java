/*
 * Supplies a VoucherRepositoryImpl by passing preferences, a vouchers net controller, the A/B test
 * controller and Gson to WalletModule.provideVoucherRepository. get() resolves all four providers
 * on every call, so each repository receives whatever instances those providers return at that
 * moment. The static provideVoucherRepository serves both get() and the wallet component, and it
 * throws NullPointerException if the module returns null.
 */
package com.caltarix.wallet.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.wallet.data.net.VouchersNetController;
import com.caltarix.wallet.data.repository.VoucherRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideVoucherRepositoryFactory implements Factory<VoucherRepositoryImpl> {
  private final WalletModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  /**
   * When the wallet component does the wiring, this value comes from its vouchersNetController(),
   * which builds a new controller for each repository.
   */
  private final Provider<VouchersNetController> vouchersNetControllerProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<Gson> gsonProvider;

  public WalletModule_ProvideVoucherRepositoryFactory(WalletModule module,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<VouchersNetController> vouchersNetControllerProvider,
      Provider<ABTestController> abTestControllerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.vouchersNetControllerProvider = vouchersNetControllerProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // Arguments are resolved left to right, so the preferences provider runs before the net
    // controller provider.
    return provideVoucherRepository(module, preferencesControllerProvider.get(), vouchersNetControllerProvider.get(), abTestControllerProvider.get(), gsonProvider.get());
  }

  public static WalletModule_ProvideVoucherRepositoryFactory create(WalletModule module,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<VouchersNetController> vouchersNetControllerProvider,
      Provider<ABTestController> abTestControllerProvider, Provider<Gson> gsonProvider) {
    return new WalletModule_ProvideVoucherRepositoryFactory(module, preferencesControllerProvider, vouchersNetControllerProvider, abTestControllerProvider, gsonProvider);
  }

  public static VoucherRepositoryImpl provideVoucherRepository(WalletModule instance,
      PreferencesController preferencesController,
      VouchersNetController vouchersNetController, ABTestController abTestController, Gson gson) {
    // The null check applies only to the module's result; the arguments are passed to the module
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherRepository(preferencesController, vouchersNetController, abTestController, gson));
  }
}
