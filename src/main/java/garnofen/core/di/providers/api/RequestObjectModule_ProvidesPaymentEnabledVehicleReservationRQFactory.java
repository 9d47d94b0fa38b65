/*
 * Supplies a VehicleReservationRQ by taking a payment target, a Pos, a VehResRQCore, a
 * VehResRQInfo and an Engine from providers and passing them to
 * RequestObjectModule.providesPaymentEnabledVehicleReservationRQ. get() resolves the providers in
 * that order and routes through the static method, which refuses a null result. The factory keeps
 * no value between calls, so each get() asks every provider and the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory implements Factory<VehicleReservationRQ> {
  private final RequestObjectModule module;

  /**
   * The only String input here, so it cannot be confused with another same-typed provider in this
   * class.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<Pos> posProvider;

  private final Provider<VehResRQCore> vehResRQCoreProvider;

  /**
   * Provides whichever VehResRQInfo the graph binds for this parameter. This factory does not
   * choose between variants.
   */
  private final Provider<VehResRQInfo> vehResRQInfoProvider;

  private final Provider<Engine> engineProvider;

  /**
   * Stores the providers unchecked. A null provider fails only when get() calls it.
   */
  public RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(
      RequestObjectModule module, Provider<String> paymentTargetProvider,
      Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.paymentTargetProvider = paymentTargetProvider;
    this.posProvider = posProvider;
    this.vehResRQCoreProvider = vehResRQCoreProvider;
    this.vehResRQInfoProvider = vehResRQInfoProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public VehicleReservationRQ get() {
    // Providers are called left to right, once each. Engine is resolved last, just before the
    // module runs.
    return providesPaymentEnabledVehicleReservationRQ(module, paymentTargetProvider.get(), posProvider.get(), vehResRQCoreProvider.get(), vehResRQInfoProvider.get(), engineProvider.get());
  }

  public static RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory create(
      RequestObjectModule module, Provider<String> paymentTargetProvider,
      Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Engine> engineProvider) {
    return new RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, engineProvider);
  }

  public static VehicleReservationRQ providesPaymentEnabledVehicleReservationRQ(
      RequestObjectModule instance, String paymentTarget, Pos pos, VehResRQCore vehResRQCore,
      VehResRQInfo vehResRQInfo, Engine engine) {
    // A null reservation request from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentEnabledVehicleReservationRQ(paymentTarget, pos, vehResRQCore, vehResRQInfo, engine));
  }
}
