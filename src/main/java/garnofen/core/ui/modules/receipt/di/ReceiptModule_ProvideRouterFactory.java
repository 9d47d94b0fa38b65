package garnofen.core.ui.modules.receipt.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptModule_ProvideRouterFactory implements Factory<ReceiptRouterInterface> {
  private final ReceiptModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public ReceiptModule_ProvideRouterFactory(ReceiptModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ReceiptRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static ReceiptModule_ProvideRouterFactory create(ReceiptModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new ReceiptModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static ReceiptRouterInterface provideRouter(ReceiptModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
