/*
 * Dagger factory that turns an environment string into an EndpointsResolver. create keeps the
 * String provider, and each get reads it once and passes that value to newInstance, which calls
 * the constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EndpointsResolver_Factory implements Factory<EndpointsResolver> {
  private final Provider<String> environmentProvider;

  public EndpointsResolver_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EndpointsResolver get() {
    // The environment is read on every get, so each resolver is built from the provider's value at
    // that moment.
    return newInstance(environmentProvider.get());
  }

  public static EndpointsResolver_Factory create(Provider<String> environmentProvider) {
    return new EndpointsResolver_Factory(environmentProvider);
  }

  public static EndpointsResolver newInstance(String environment) {
    return new EndpointsResolver(environment);
  }
}
