package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory implements Factory<TermsAndConditionsDetailRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public TermsAndConditionsDetailRouterInterface get() {
    return providesTermsAndConditionsDetailRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static TermsAndConditionsDetailRouterInterface providesTermsAndConditionsDetailRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesTermsAndConditionsDetailRouterInterface(routerInterface));
  }
}
