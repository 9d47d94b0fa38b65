/*
 * Dagger factory for the BIN network controller. It takes a service provider and a header helper
 * from their providers and passes both to the module's provide method.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.data.datasource.CheckBinNetController;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardFormSubModule_ProvideCheckBinNetControllerFactory implements Factory<CheckBinNetController> {
  private final CreditCardFormSubModule module;

  /**
   * The component supplies this as a pass-through to the shared data component, so each get here
   * asks that component again.
   */
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperInterfaceProvider;

  public CreditCardFormSubModule_ProvideCheckBinNetControllerFactory(CreditCardFormSubModule module,
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.headerHelperInterfaceProvider = headerHelperInterfaceProvider;
  }

  /**
   * Resolves both dependencies on every call, the service provider first and then the header
   * helper. Callers that need one controller wrap this factory in DoubleCheck.
   */
  @Override
  public CheckBinNetController get() {
    return provideCheckBinNetController(module, serviceProvider.get(), headerHelperInterfaceProvider.get());
  }

  public static CreditCardFormSubModule_ProvideCheckBinNetControllerFactory create(
      CreditCardFormSubModule module, Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider) {
    return new CreditCardFormSubModule_ProvideCheckBinNetControllerFactory(module, serviceProvider, headerHelperInterfaceProvider);
  }

  /**
   * A null from the module surfaces here as NullPointerException rather than later in the
   * repository.
   */
  public static CheckBinNetController provideCheckBinNetController(CreditCardFormSubModule instance,
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelperInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckBinNetController(serviceProvider, headerHelperInterface));
  }
}
