package garnofen.core.ui.modules.user.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.user.UserRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideRouterFactory implements Factory<UserRouterInterface> {
  private final UserDetailsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public UserDetailsModule_ProvideRouterFactory(UserDetailsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public UserRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static UserDetailsModule_ProvideRouterFactory create(UserDetailsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new UserDetailsModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static UserRouterInterface provideRouter(UserDetailsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
