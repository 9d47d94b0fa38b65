/*
 * Builds ZeroExcessFilterUseCase objects for Dagger from a CTSettings provider. Each get call
 * takes one value from the provider and passes it to newInstance, which calls the constructor, so
 * whether the settings object is shared is decided by the provider.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZeroExcessFilterUseCase_Factory implements Factory<ZeroExcessFilterUseCase> {
  private final Provider<CTSettings> ctSettingsProvider;

  public ZeroExcessFilterUseCase_Factory(Provider<CTSettings> ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public ZeroExcessFilterUseCase get() {
    return newInstance(ctSettingsProvider.get());
  }

  public static ZeroExcessFilterUseCase_Factory create(Provider<CTSettings> ctSettingsProvider) {
    return new ZeroExcessFilterUseCase_Factory(ctSettingsProvider);
  }

  // Builds the use case directly from an existing settings object.
  public static ZeroExcessFilterUseCase newInstance(CTSettings ctSettings) {
    return new ZeroExcessFilterUseCase(ctSettings);
  }
}
