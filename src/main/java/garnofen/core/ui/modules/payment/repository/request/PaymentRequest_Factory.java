/*
 * Creates PaymentRequest instances for Dagger from session data, an Engine, a native-payment flag
 * and seven String values. The strings are client id, target, order id, engine type, account id,
 * visitor id and locale language. get() resolves all ten providers on each call and passes them by
 * position to the PaymentRequest constructor through newInstance, so every get() returns a new
 * request.
 */
package garnofen.core.ui.modules.payment.repository.request;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequest_Factory implements Factory<PaymentRequest> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Seven of the ten providers are Provider<String>, so their meaning rests entirely on position.
   * For example, exchanging clientIdProvider and orderIdProvider in create() would compile and
   * send the order id as the client id.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  /**
   * Provider<Boolean> feeding a boolean parameter. A null from it makes the unboxing in get()
   * throw NullPointerException.
   */
  private final Provider<Boolean> nativePaymentProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<String> localeLanguageProvider;

  public PaymentRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<Boolean> nativePaymentProvider, Provider<String> engineTypeProvider,
      Provider<String> accountIdProvider, Provider<String> visitorIdProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.nativePaymentProvider = nativePaymentProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PaymentRequest get() {
    // Resolves sessionData first and localeLanguage last. Each value is fetched fresh on every
    // call, so a changed binding is seen by the next request.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), nativePaymentProvider.get(), engineTypeProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), localeLanguageProvider.get());
  }

  public static PaymentRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<Boolean> nativePaymentProvider, Provider<String> engineTypeProvider,
      Provider<String> accountIdProvider, Provider<String> visitorIdProvider,
      Provider<String> localeLanguageProvider) {
    return new PaymentRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, nativePaymentProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider);
  }

  /**
   * Direct construction path for callers that hold all ten values. No null check is made on any of
   * them here.
   */
  public static PaymentRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, boolean nativePayment, String engineType, String accountId,
      String visitorId, String localeLanguage) {
    return new PaymentRequest(sessionData, clientId, target, orderId, engine, nativePayment, engineType, accountId, visitorId, localeLanguage);
  }
}
