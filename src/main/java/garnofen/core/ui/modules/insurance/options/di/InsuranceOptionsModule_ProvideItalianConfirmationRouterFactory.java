package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory implements Factory<ItalianConfirmationRouter> {
  private final InsuranceOptionsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory(InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ItalianConfirmationRouter get() {
    return provideItalianConfirmationRouter(module, routerInterfaceProvider.get());
  }

  public static InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory create(InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory(module, routerInterfaceProvider);
  }

  public static ItalianConfirmationRouter provideItalianConfirmationRouter(InsuranceOptionsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideItalianConfirmationRouter(routerInterface));
  }
}
