/*
 * Supplies the payment interactor by resolving languages, a payment-enabled request string, the
 * payment router, an environment string and session data, then handing them to
 * PaymentModule.providePaymentInteractor. create() only stores the providers. get() resolves every
 * provider on each call, so the module method runs once per get() rather than once overall.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractorInterface> {
  private final PaymentModule module;

  private final Provider<Languages> languagesProvider;

  /**
   * Both this and environmentProvider are Provider<String> and are told apart only by position.
   * Swapping them in create() or the constructor would still compile, but each value would arrive
   * in the other's place.
   */
  private final Provider<String> paymentEnabledVehResRQStringProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<String> environmentProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PaymentModule_ProvidePaymentInteractorFactory(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<String> paymentEnabledVehResRQStringProvider,
      Provider<PaymentRouterInterface> routerProvider, Provider<String> environmentProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.paymentEnabledVehResRQStringProvider = paymentEnabledVehResRQStringProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PaymentInteractorInterface get() {
    // Each call resolves all five providers before the module method runs, even one the module
    // might not use.
    return providePaymentInteractor(module, languagesProvider.get(), paymentEnabledVehResRQStringProvider.get(), routerProvider.get(), environmentProvider.get(), sessionDataProvider.get());
  }

  public static PaymentModule_ProvidePaymentInteractorFactory create(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<String> paymentEnabledVehResRQStringProvider,
      Provider<PaymentRouterInterface> routerProvider, Provider<String> environmentProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PaymentModule_ProvidePaymentInteractorFactory(module, languagesProvider, paymentEnabledVehResRQStringProvider, routerProvider, environmentProvider, sessionDataProvider);
  }

  public static PaymentInteractorInterface providePaymentInteractor(PaymentModule instance,
      Languages languages, String paymentEnabledVehResRQString, PaymentRouterInterface router,
      String environment, SessionData sessionData) {
    // A null return from the module throws NullPointerException here, so a
    // PaymentInteractorInterface from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(languages, paymentEnabledVehResRQString, router, environment, sessionData));
  }
}
