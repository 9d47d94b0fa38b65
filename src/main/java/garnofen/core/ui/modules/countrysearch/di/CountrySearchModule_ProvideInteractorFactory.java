/*
 * Dagger factory for the CountrySearchInteractor returned by
 * CountrySearchModule.provideInteractor. It holds the module and providers for SessionData,
 * Languages and Tagging. get() reads them in that order and passes the values through the static
 * provideInteractor, which calls the module method and fails on a null result.
 * DaggerCountrySearchComponent feeds the three providers from the AppComponent and wraps this
 * factory in DoubleCheck, so each component builds one interactor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySearchModule_ProvideInteractorFactory implements Factory<CountrySearchInteractor> {
  private final CountrySearchModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Tagging> taggingProvider;

  public CountrySearchModule_ProvideInteractorFactory(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
  }

  @Override
  public CountrySearchInteractor get() {
    return provideInteractor(module, sessionDataProvider.get(), languagesProvider.get(), taggingProvider.get());
  }

  public static CountrySearchModule_ProvideInteractorFactory create(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    return new CountrySearchModule_ProvideInteractorFactory(module, sessionDataProvider, languagesProvider, taggingProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null instead of an
   * interactor.
   */
  public static CountrySearchInteractor provideInteractor(CountrySearchModule instance,
      SessionData sessionData, Languages languages, Tagging tagging) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(sessionData, languages, tagging));
  }
}
