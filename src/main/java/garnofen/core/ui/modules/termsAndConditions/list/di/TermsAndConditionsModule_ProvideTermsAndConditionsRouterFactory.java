package garnofen.core.ui.modules.termsAndConditions.list.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory implements Factory<TermsAndConditionsListRouterInterface> {
  private final TermsAndConditionsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory(TermsAndConditionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public TermsAndConditionsListRouterInterface get() {
    return provideTermsAndConditionsRouter(module, routerInterfaceProvider.get());
  }

  public static TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory create(TermsAndConditionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory(module, routerInterfaceProvider);
  }

  public static TermsAndConditionsListRouterInterface provideTermsAndConditionsRouter(TermsAndConditionsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAndConditionsRouter(routerInterface));
  }
}
