/*
 * Builds PremiumInsuranceRequestBuilder objects for Dagger from six inputs: session data, an
 * engine, and four strings for client id, target, order id and locale language. Each get call
 * reads all six providers and passes the values to newInstance in constructor order.
 */
package garnofen.core.ui.modules.insurance.premium.request;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumInsuranceRequestBuilder_Factory implements Factory<PremiumInsuranceRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Four of the six providers share the type Provider<String>, so only argument position tells
   * them apart; swapping two in create or newInstance would still compile but would silently mix
   * the values.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public PremiumInsuranceRequestBuilder_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PremiumInsuranceRequestBuilder get() {
    // The providers are read left to right on every call, and a new builder results each time; a
    // provider that throws stops construction before the constructor runs.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  public static PremiumInsuranceRequestBuilder_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<Engine> engineProvider, Provider<String> localeLanguageProvider) {
    return new PremiumInsuranceRequestBuilder_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  public static PremiumInsuranceRequestBuilder newInstance(SessionData sessionData, String clientId,
      String target, String orderId, Engine engine, String localeLanguage) {
    return new PremiumInsuranceRequestBuilder(sessionData, clientId, target, orderId, engine, localeLanguage);
  }
}
