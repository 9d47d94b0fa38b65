/*
 * Builds ClassTypeCategoryResolver instances for Dagger from a CTSettings provider and a
 * SessionData provider. get() reads both providers in that order and passes the values to
 * newInstance, which only calls the constructor. newInstance can also be used on its own when both
 * values are already at hand.
 */
package garnofen.core.ui.modules.classType;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTypeCategoryResolver_Factory implements Factory<ClassTypeCategoryResolver> {
  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ClassTypeCategoryResolver_Factory(Provider<CTSettings> ctSettingsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Nothing is cached here: every get() builds a new resolver, so sharing one needs a scoped
   * wrapper around this factory.
   */
  @Override
  public ClassTypeCategoryResolver get() {
    return newInstance(ctSettingsProvider.get(), sessionDataProvider.get());
  }

  public static ClassTypeCategoryResolver_Factory create(
      Provider<CTSettings> ctSettingsProvider, Provider<SessionData> sessionDataProvider) {
    return new ClassTypeCategoryResolver_Factory(ctSettingsProvider, sessionDataProvider);
  }

  public static ClassTypeCategoryResolver newInstance(CTSettings ctSettings,
      SessionData sessionData) {
    return new ClassTypeCategoryResolver(ctSettings, sessionData);
  }
}
