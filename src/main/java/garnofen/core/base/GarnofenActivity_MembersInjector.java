/*
 * Dagger member injection for GarnofenActivity: injectMembers pulls one value from each provider
 * and writes it directly into the activity's router, tagging and engineType fields. Those fields
 * must therefore not be private, since this class assigns them from the same package.
 */
package garnofen.core.base;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.utils.tagging.Tagging;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the router, tagging and engine-type fields of an existing GarnofenActivity through
 * Dagger providers.
 */
public final class GarnofenActivity_MembersInjector implements MembersInjector<GarnofenActivity> {
  private final Provider<RouterInterface> routerProvider;
  private final Provider<Tagging> taggingProvider;
  private final Provider<String> engineTypeProvider;

  public GarnofenActivity_MembersInjector(Provider<RouterInterface> routerProvider,
      Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
    this.routerProvider = routerProvider;
    this.taggingProvider = taggingProvider;
    this.engineTypeProvider = engineTypeProvider;
  }

  public static MembersInjector<GarnofenActivity> create(Provider<RouterInterface> routerProvider,
      Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
    return new GarnofenActivity_MembersInjector(routerProvider, taggingProvider, engineTypeProvider);
  }

  /**
   * Values come from each provider's get() at injection time, not when the injector is built, and
   * are assigned in the order router, tagging, engine type.
   */
  @Override
  public void injectMembers(GarnofenActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectEngineType(instance, engineTypeProvider.get());
  }

  /**
   * The static setters let other generated code assign a single field without building this
   * injector.
   */
  public static void injectRouter(GarnofenActivity instance, RouterInterface router) {
    instance.router = router;
  }

  public static void injectTagging(GarnofenActivity instance, Tagging tagging) {
    instance.tagging = tagging;
  }

  public static void injectEngineType(GarnofenActivity instance, String engineType) {
    instance.engineType = engineType;
  }
}
