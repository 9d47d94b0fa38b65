/*
 * Supplies an IpToCountryRQ by taking five inputs from providers and handing them, together with
 * the module, to RequestObjectModule.providesIpToCountryRQ. The instance get() resolves each
 * provider and passes the values through the static providesIpToCountryRQ, which rejects a null
 * result. The class caches nothing, so each get() asks the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesIpToCountryRQFactory implements Factory<IpToCountryRQ> {
  private final RequestObjectModule module;

  /**
   * apiTarget and localeLanguage are both Provider<String> and differ only by position. Swapping
   * them in the constructor or in create would still compile but pass the wrong strings.
   */
  private final Provider<String> apiTargetProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Pos> posProvider;

  private final Provider<Engine> engineProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider fails only when
   * get() runs.
   */
  public RequestObjectModule_ProvidesIpToCountryRQFactory(RequestObjectModule module,
      Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider,
      Provider<Settings> settingsProvider, Provider<Pos> posProvider,
      Provider<Engine> engineProvider) {
    this.module = module;
    this.apiTargetProvider = apiTargetProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.settingsProvider = settingsProvider;
    this.posProvider = posProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public IpToCountryRQ get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // written, once each per get() call.
    return providesIpToCountryRQ(module, apiTargetProvider.get(), localeLanguageProvider.get(), settingsProvider.get(), posProvider.get(), engineProvider.get());
  }

  public static RequestObjectModule_ProvidesIpToCountryRQFactory create(RequestObjectModule module,
      Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider,
      Provider<Settings> settingsProvider, Provider<Pos> posProvider,
      Provider<Engine> engineProvider) {
    return new RequestObjectModule_ProvidesIpToCountryRQFactory(module, apiTargetProvider, localeLanguageProvider, settingsProvider, posProvider, engineProvider);
  }

  public static IpToCountryRQ providesIpToCountryRQ(RequestObjectModule instance,
      String apiTarget, String localeLanguage, Settings settings, Pos pos, Engine engine) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesIpToCountryRQ(apiTarget, localeLanguage, settings, pos, engine));
  }
}
