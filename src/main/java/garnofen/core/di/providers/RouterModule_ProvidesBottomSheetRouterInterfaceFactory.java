package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesBottomSheetRouterInterfaceFactory implements Factory<ItalianConfirmationRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesBottomSheetRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ItalianConfirmationRouter get() {
    return providesBottomSheetRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesBottomSheetRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesBottomSheetRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static ItalianConfirmationRouter providesBottomSheetRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesBottomSheetRouterInterface(routerInterface));
  }
}
