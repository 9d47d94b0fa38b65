/*
 * Supplies a PayloadRequest by drawing a payment target, a Pos, a VehResRQCore, a VehResRQInfo and
 * a locale language from providers and passing them to RequestObjectModule.providesPayloadRequest.
 * get() resolves the providers in that order and delegates through the static
 * providesPayloadRequest, which throws on a null result. No value is cached, so every get() call
 * rebuilds its inputs and calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.common.rq.Pos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPayloadRequestFactory implements Factory<PayloadRequest> {
  private final RequestObjectModule module;

  /**
   * paymentTargetProvider and localeLanguageProvider are both Provider<String>, first and last in
   * the list. Keeping their positions straight is what sends each string to the right module
   * parameter.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<Pos> posProvider;

  private final Provider<VehResRQCore> vehResRQCoreProvider;

  /**
   * Supplies the VehResRQInfo argument. The parameter carries this name both here and in the
   * module call.
   */
  private final Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider;

  private final Provider<String> localeLanguageProvider;

  public RequestObjectModule_ProvidesPayloadRequestFactory(RequestObjectModule module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider,
      Provider<String> localeLanguageProvider) {
    this.module = module;
    this.paymentTargetProvider = paymentTargetProvider;
    this.posProvider = posProvider;
    this.vehResRQCoreProvider = vehResRQCoreProvider;
    this.paymentEnableVehResRQInfoProvider = paymentEnableVehResRQInfoProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PayloadRequest get() {
    // The providers are called left to right, once per get(), and their values go straight to the
    // module without any checks here.
    return providesPayloadRequest(module, paymentTargetProvider.get(), posProvider.get(), vehResRQCoreProvider.get(), paymentEnableVehResRQInfoProvider.get(), localeLanguageProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point. Argument order must match, since two
   * parameters are Strings.
   */
  public static RequestObjectModule_ProvidesPayloadRequestFactory create(RequestObjectModule module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider,
      Provider<String> localeLanguageProvider) {
    return new RequestObjectModule_ProvidesPayloadRequestFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, paymentEnableVehResRQInfoProvider, localeLanguageProvider);
  }

  public static PayloadRequest providesPayloadRequest(RequestObjectModule instance,
      String paymentTarget, Pos pos, VehResRQCore vehResRQCore, VehResRQInfo paymentEnableVehResRQInfo,
      String localeLanguage) {
    // A null from the module surfaces here as a NullPointerException rather than as a null
    // PayloadRequest.
    return Preconditions.checkNotNullFromProvides(instance.providesPayloadRequest(paymentTarget, pos, vehResRQCore, paymentEnableVehResRQInfo, localeLanguage));
  }
}
