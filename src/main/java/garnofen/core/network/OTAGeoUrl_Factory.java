/*
 * Dagger factory for OTAGeoUrl that keeps a provider of the environment string. Each get asks the
 * provider for the current value and builds a new OTAGeoUrl from it through newInstance.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class OTAGeoUrl_Factory implements Factory<OTAGeoUrl> {
  private final Provider<String> environmentProvider;

  public OTAGeoUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OTAGeoUrl get() {
    return newInstance(environmentProvider.get());
  }

  public static OTAGeoUrl_Factory create(Provider<String> environmentProvider) {
    return new OTAGeoUrl_Factory(environmentProvider);
  }

  public static OTAGeoUrl newInstance(String environment) {
    return new OTAGeoUrl(environment);
  }
}
