/*
 * Supplies a VouchersNetController built from a header helper and a service provider through
 * WalletModule.provideVouchersNetController. get() resolves both providers each time. The static
 * method, which the wallet component calls directly, runs the module method and rejects a null
 * result with NullPointerException.
 */
package com.caltarix.wallet.di;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.wallet.data.net.VouchersNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideVouchersNetControllerFactory implements Factory<VouchersNetController> {
  private final WalletModule module;

  private final Provider<HeaderHelperInterface> headerHelperInterfaceProvider;

  private final Provider<ServiceProvider> serviceProvider;

  public WalletModule_ProvideVouchersNetControllerFactory(WalletModule module,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider,
      Provider<ServiceProvider> serviceProvider) {
    this.module = module;
    this.headerHelperInterfaceProvider = headerHelperInterfaceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VouchersNetController get() {
    // Resolves the header helper before the service provider, matching the module method's
    // parameter order.
    return provideVouchersNetController(module, headerHelperInterfaceProvider.get(), serviceProvider.get());
  }

  public static WalletModule_ProvideVouchersNetControllerFactory create(WalletModule module,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider,
      Provider<ServiceProvider> serviceProvider) {
    return new WalletModule_ProvideVouchersNetControllerFactory(module, headerHelperInterfaceProvider, serviceProvider);
  }

  public static VouchersNetController provideVouchersNetController(WalletModule instance,
      HeaderHelperInterface headerHelperInterface, ServiceProvider serviceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVouchersNetController(headerHelperInterface, serviceProvider));
  }
}
