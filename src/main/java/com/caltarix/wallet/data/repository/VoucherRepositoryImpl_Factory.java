/*
 * Dagger factory for VoucherRepositoryImpl, which needs a VouchersNetController, a
 * PreferencesControllerInterface, a Gson and an ABTestController. The Providers are stored and
 * resolved only when get runs, so each call builds a fresh repository from whatever they return at
 * that moment. create builds the factory from Providers, while newInstance takes ready
 * dependencies and calls the constructor.
 */
package com.caltarix.wallet.data.repository;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.wallet.data.net.VouchersNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  private final Provider<VouchersNetController> vouchersNetControllerProvider;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  public VoucherRepositoryImpl_Factory(
      Provider<VouchersNetController> vouchersNetControllerProvider,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider, Provider<ABTestController> abTestControllerProvider) {
    this.vouchersNetControllerProvider = vouchersNetControllerProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // The four Providers are resolved in constructor argument order, one get call each per
    // repository.
    return newInstance(vouchersNetControllerProvider.get(), preferencesControllerProvider.get(),
        gsonProvider.get(), abTestControllerProvider.get());
  }

  public static VoucherRepositoryImpl_Factory create(
      Provider<VouchersNetController> vouchersNetControllerProvider,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider, Provider<ABTestController> abTestControllerProvider) {
    return new VoucherRepositoryImpl_Factory(vouchersNetControllerProvider,
        preferencesControllerProvider, gsonProvider, abTestControllerProvider);
  }

  /**
   * Arguments are passed straight through in the constructor's order: net controller, preferences,
   * Gson, then the A/B test controller.
   */
  public static VoucherRepositoryImpl newInstance(VouchersNetController vouchersNetController,
      PreferencesControllerInterface preferencesController, Gson gson,
      ABTestController abTestController) {
    return new VoucherRepositoryImpl(vouchersNetController, preferencesController, gson, abTestController);
  }
}
