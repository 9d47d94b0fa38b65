/*
 * Builds TermsAndConditionsRequestBuilder instances for Dagger from five providers: a session, a
 * client id, a locale language, an engine and a payment target. The constructor only stores the
 * providers. Each get() call pulls a value from every provider in constructor order and passes
 * them to newInstance, which calls the builder's constructor directly. Three providers share the
 * type Provider<String>, so their argument position, not their type, decides which string becomes
 * the client id, the locale language or the payment target.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsRequestBuilder_Factory implements Factory<TermsAndConditionsRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> paymentTargetProvider;

  public TermsAndConditionsRequestBuilder_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider,
      Provider<Engine> engineProvider, Provider<String> paymentTargetProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.engineProvider = engineProvider;
    this.paymentTargetProvider = paymentTargetProvider;
  }

  @Override
  public TermsAndConditionsRequestBuilder get() {
    // Nothing is cached here: every call asks each provider again and returns a new builder.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), localeLanguageProvider.get(), engineProvider.get(), paymentTargetProvider.get());
  }

  public static TermsAndConditionsRequestBuilder_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider,
      Provider<String> localeLanguageProvider, Provider<Engine> engineProvider,
      Provider<String> paymentTargetProvider) {
    return new TermsAndConditionsRequestBuilder_Factory(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
  }

  public static TermsAndConditionsRequestBuilder newInstance(SessionData sessionData,
      String clientId, String localeLanguage, Engine engine, String paymentTarget) {
    return new TermsAndConditionsRequestBuilder(sessionData, clientId, localeLanguage, engine, paymentTarget);
  }
}
