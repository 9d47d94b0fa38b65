package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceExplainedModule_ProvideExplainedRouterFactory implements Factory<InsuranceExplainedRouterInterface> {
  private final InsuranceExplainedModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceExplainedModule_ProvideExplainedRouterFactory(InsuranceExplainedModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public InsuranceExplainedRouterInterface get() {
    return provideExplainedRouter(module, routerInterfaceProvider.get());
  }

  public static InsuranceExplainedModule_ProvideExplainedRouterFactory create(InsuranceExplainedModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceExplainedModule_ProvideExplainedRouterFactory(module, routerInterfaceProvider);
  }

  public static InsuranceExplainedRouterInterface provideExplainedRouter(InsuranceExplainedModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideExplainedRouter(routerInterface));
  }
}
