/*
 * Supplies a RentalPaymentCard by passing a native-payment flag and a type string from providers
 * to RequestObjectModule.providesPaymentCard. get() resolves both providers and delegates through
 * the static method, which rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPaymentCardFactory implements Factory<RentalPaymentCard> {
  private final RequestObjectModule module;

  /**
   * Holds a boxed Boolean provider, while the module takes a primitive boolean.
   */
  private final Provider<Boolean> nativePaymentProvider;

  private final Provider<String> typeProvider;

  public RequestObjectModule_ProvidesPaymentCardFactory(RequestObjectModule module,
      Provider<Boolean> nativePaymentProvider, Provider<String> typeProvider) {
    this.module = module;
    this.nativePaymentProvider = nativePaymentProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public RentalPaymentCard get() {
    // nativePaymentProvider.get() is unboxed to boolean here, so a null Boolean from that provider
    // throws NullPointerException before the module runs.
    return providesPaymentCard(module, nativePaymentProvider.get(), typeProvider.get());
  }

  public static RequestObjectModule_ProvidesPaymentCardFactory create(RequestObjectModule module,
      Provider<Boolean> nativePaymentProvider, Provider<String> typeProvider) {
    return new RequestObjectModule_ProvidesPaymentCardFactory(module, nativePaymentProvider, typeProvider);
  }

  public static RentalPaymentCard providesPaymentCard(RequestObjectModule instance,
      boolean nativePayment, String type) {
    // The module's result is checked for null, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCard(nativePayment, type));
  }
}
