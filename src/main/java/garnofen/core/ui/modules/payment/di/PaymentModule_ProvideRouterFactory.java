package garnofen.core.ui.modules.payment.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideRouterFactory implements Factory<PaymentRouterInterface> {
  private final PaymentModule module;

  private final Provider<RouterInterface> routerProvider;

  public PaymentModule_ProvideRouterFactory(PaymentModule module, Provider<RouterInterface> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentRouterInterface get() {
    return provideRouter(module, routerProvider.get());
  }

  public static PaymentModule_ProvideRouterFactory create(PaymentModule module, Provider<RouterInterface> routerProvider) {
    return new PaymentModule_ProvideRouterFactory(module, routerProvider);
  }

  public static PaymentRouterInterface provideRouter(PaymentModule instance, RouterInterface router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
