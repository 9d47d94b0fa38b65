/*
 * Supplies a String produced by RequestObjectModule.providesPaymentEnabledVehResRQString from a
 * VehicleReservationRQ and a Gson, both taken from providers. get() resolves the reservation
 * request first, then the Gson, and delegates through the static method, which rejects a null
 * result. Each get() repeats the whole chain.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehicleReservationRQ;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory implements Factory<String> {
  private final RequestObjectModule module;

  /**
   * Queried on every get(), so the string is built from the current VehicleReservationRQ that this
   * provider supplies.
   */
  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<Gson> gsonProvider;

  public RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory(RequestObjectModule module,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public String get() {
    // Argument order differs from the PayloadRequest string factory: here the request comes before
    // the Gson, matching the module signature.
    return providesPaymentEnabledVehResRQString(module, vehicleReservationRQProvider.get(), gsonProvider.get());
  }

  public static RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory create(
      RequestObjectModule module, Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Gson> gsonProvider) {
    return new RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory(module, vehicleReservationRQProvider, gsonProvider);
  }

  public static String providesPaymentEnabledVehResRQString(RequestObjectModule instance,
      VehicleReservationRQ vehicleReservationRQ, Gson gson) {
    // Throws NullPointerException if the module yields a null string.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentEnabledVehResRQString(vehicleReservationRQ, gson));
  }
}
