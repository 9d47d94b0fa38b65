/*
 * Builds PaymentUrl objects for Dagger. The stored String provider supplies the environment; get
 * reads it on every call and forwards it to newInstance, which passes it to the PaymentUrl
 * constructor.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class PaymentUrl_Factory implements Factory<PaymentUrl> {
  private final Provider<String> environmentProvider;

  public PaymentUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentUrl get() {
    return newInstance(environmentProvider.get());
  }

  public static PaymentUrl_Factory create(Provider<String> environmentProvider) {
    return new PaymentUrl_Factory(environmentProvider);
  }

  public static PaymentUrl newInstance(String environment) {
    return new PaymentUrl(environment);
  }
}
