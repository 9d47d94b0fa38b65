/*
 * Dagger factory for PremiumCover. It holds four providers: session data, a PremiumTypeResolver, a
 * deposit use case and CTSettings. Each get() pulls one value from every provider, in that order,
 * and hands them to the constructor, so the resolver's own dependencies are settled before
 * PremiumCover exists.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumCover_Factory implements Factory<PremiumCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public PremiumCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider, Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.premiumTypeResolverProvider = premiumTypeResolverProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  /**
   * Each call builds a new PremiumCover. Whether the four dependencies are shared or new depends
   * only on the bindings behind the providers.
   */
  @Override
  public PremiumCover get() {
    return newInstance(sessionDataProvider.get(), premiumTypeResolverProvider.get(), depositUseCaseProvider.get(), ctSettingsProvider.get());
  }

  public static PremiumCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider, Provider<CTSettings> ctSettingsProvider) {
    return new PremiumCover_Factory(sessionDataProvider, premiumTypeResolverProvider, depositUseCaseProvider, ctSettingsProvider);
  }

  /**
   * The argument order must follow PremiumCover's constructor: session data, resolver, deposit use
   * case, settings.
   */
  public static PremiumCover newInstance(SessionData sessionData,
      PremiumTypeResolver premiumTypeResolver, DepositUseCase depositUseCase,
      CTSettings ctSettings) {
    return new PremiumCover(sessionData, premiumTypeResolver, depositUseCase, ctSettings);
  }
}
