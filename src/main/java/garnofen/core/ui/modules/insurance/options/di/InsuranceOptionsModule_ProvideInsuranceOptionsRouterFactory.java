package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory implements Factory<InsuranceOptionsRouter> {
  private final InsuranceOptionsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory(InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public InsuranceOptionsRouter get() {
    return provideInsuranceOptionsRouter(module, routerInterfaceProvider.get());
  }

  public static InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory create(InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory(module, routerInterfaceProvider);
  }

  public static InsuranceOptionsRouter provideInsuranceOptionsRouter(InsuranceOptionsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceOptionsRouter(routerInterface));
  }
}
