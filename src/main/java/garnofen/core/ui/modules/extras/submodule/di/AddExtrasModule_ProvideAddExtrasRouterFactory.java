package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExtrasModule_ProvideAddExtrasRouterFactory implements Factory<ExtraSubModuleRouterInterface> {
  private final AddExtrasModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public AddExtrasModule_ProvideAddExtrasRouterFactory(AddExtrasModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ExtraSubModuleRouterInterface get() {
    return provideAddExtrasRouter(module, routerInterfaceProvider.get());
  }

  public static AddExtrasModule_ProvideAddExtrasRouterFactory create(AddExtrasModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new AddExtrasModule_ProvideAddExtrasRouterFactory(module, routerInterfaceProvider);
  }

  public static ExtraSubModuleRouterInterface provideAddExtrasRouter(AddExtrasModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasRouter(routerInterface));
  }
}
